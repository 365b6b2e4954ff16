/*
 * Declares a video card layout (a card container, an image, a play icon, and date and title texts)
 * plus the ItemModel a subclass may bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import tabs.ItemModel;

public abstract class VideoCardBinding2 extends ViewDataBinding {
  public final CardView cardContainer;

  public final ImageView imageView;

  public final ImageView playIcon;

  public final EBharatTextView dateText;

  public final EBharatTextView titleText;

  protected ItemModel mViewModel;

  /**
   * The subclass passes each view from a fixed slot. Note that dateText comes from slot 5 and
   * titleText from slot 4.
   */
  protected VideoCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, ImageView imageView, ImageView playIcon, EBharatTextView dateText,
      EBharatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.imageView = imageView;
    this.playIcon = playIcon;
    this.dateText = dateText;
    this.titleText = titleText;
  }
}
