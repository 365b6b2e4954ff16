/*
 * Binds a CommentViewHolder to an inflated comment row. The constructor looks up each required
 * view by id and loads the four like and dislike drawables from the row's context. unbind clears
 * the view fields again. One binding serves one holder, and unbind may run only once, because a
 * second call finds the target already cleared and throws IllegalStateException.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.ExpandableTextView;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public class CommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value marks the binding as released.
   */
  private CommentViewHolder target;

  public CommentViewHolder_ViewBinding(CommentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted field name appears in that error message.
    target.mTxtUserProfile = Utils
        .findRequiredViewAsType(source, R.id.txt_user_profile_comment_item, "field 'mTxtUserProfile'",
            EBharatTextView.class);
    target.mTxtUserName = Utils
        .findRequiredViewAsType(source, R.id.txt_user_name_comment_item, "field 'mTxtUserName'",
            EBharatTextView.class);
    target.mTxtTime = Utils
        .findRequiredViewAsType(source, R.id.txt_time_comment_item, "field 'mTxtTime'",
            EBharatTextView.class);
    target.mTxtMessage = Utils
        .findRequiredViewAsType(source, R.id.txt_message_comment_item, "field 'mTxtMessage'",
            ExpandableTextView.class);
    // Both icons are typed as plain ImageView, so any ImageView subclass in the layout also binds.
    target.mImgLike = Utils
        .findRequiredViewAsType(source, R.id.img_like_comment_item, "field 'mImgLike'", ImageView.class);
    target.mTxtLikeCount = Utils
        .findRequiredViewAsType(source, R.id.txt_like_count_comment_item, "field 'mTxtLikeCount'",
            EBharatTextView.class);
    target.mTxtUnLikeCount = Utils
        .findRequiredViewAsType(source, R.id.txt_un_like_count_comment_item, "field 'mTxtUnLikeCount'",
            EBharatTextView.class);
    target.mImgDislike = Utils
        .findRequiredViewAsType(source, R.id.img_dislike_comment_item, "field 'mImgDislike'", ImageView.class);

    // The drawables come from the row's own context, so ContextCompat resolves them against that
    // context's theme and resources.
    Context context = source.getContext();
    target.mDislikeDrawable = ContextCompat.getDrawable(context, R.drawable.ic_icn_dislike);
    target.mLikeDrawable = ContextCompat.getDrawable(context, R.drawable.ic_like);
    target.mDislikeActiveDrawable = ContextCompat.getDrawable(
        context, R.drawable.ic_icn_dislike_active);
    target.mLikeActiveDrawable = ContextCompat.getDrawable(context, R.drawable.ic_like_active);
  }

  @Override
  public void unbind() {
    // The field is copied into a local before it is cleared, so the views can still be nulled
    // after this.target is reset.
    CommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled here. The four drawables stay assigned on the holder.
    target.mTxtUserProfile = null;
    target.mTxtUserName = null;
    target.mTxtTime = null;
    target.mTxtMessage = null;
    target.mImgLike = null;
    target.mTxtLikeCount = null;
    target.mTxtUnLikeCount = null;
    target.mImgDislike = null;
  }
}
