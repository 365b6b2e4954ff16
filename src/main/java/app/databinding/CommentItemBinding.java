/*
 * Declares the views of a comment row layout (two image views with their count texts, a header
 * layout, an expandable message text, and time, name and profile texts) plus the ItemModel a
 * subclass reads when it rebinds. CommentItemBindingImpl fills every field from its bindings
 * array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.ExpandableTextView;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import tabs.ItemModel;

public abstract class CommentItemBinding extends ViewDataBinding {
  public final ImageView ivDislike;

  public final ImageView ivLike;

  public final RelativeLayout headerLayout;

  public final EBharatTextView likeCountText;

  public final ExpandableTextView messageText;

  public final EBharatTextView timeText;

  public final EBharatTextView unlikeCountText;

  public final EBharatTextView userNameText;

  public final EBharatTextView userProfileText;

  protected ItemModel mViewModel;

  /**
   * Parameter order must match the casts in the subclass constructor, which passes each view from
   * a fixed slot. Reordering parameters here without updating that call would hand views to the
   * wrong fields.
   */
  protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDislike, ImageView ivLike, RelativeLayout headerLayout,
      EBharatTextView likeCountText, ExpandableTextView messageText, EBharatTextView timeText,
      EBharatTextView unlikeCountText, EBharatTextView userNameText,
      EBharatTextView userProfileText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.headerLayout = headerLayout;
    this.likeCountText = likeCountText;
    this.messageText = messageText;
    this.timeText = timeText;
    this.unlikeCountText = unlikeCountText;
    this.userNameText = userNameText;
    this.userProfileText = userProfileText;
  }
}
