/*
 * Declares the view references for a movie list item and an abstract setItemState, so code holding
 * only this type can hand an item state to whichever subclass was inflated. The seven views are
 * fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import tabs.ItemModel;

public abstract class MovieItemBinding extends ViewDataBinding {
  public final LinearLayout infoLayout;

  public final ImageView thumbnail;

  public final RelativeLayout ratingLayout;

  public final RatingBar ratingBar;

  public final EBharatTextView genreText;

  public final EBharatTextView titleText;

  public final EBharatTextView subtitleText;

  protected ItemModel itemState;

  protected MovieItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoLayout, ImageView thumbnail, RelativeLayout ratingLayout,
      RatingBar ratingBar, EBharatTextView genreText, EBharatTextView titleText,
      EBharatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.thumbnail = thumbnail;
    this.ratingLayout = ratingLayout;
    this.ratingBar = ratingBar;
    this.genreText = genreText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * In MovieItemBindingImpl this registers the state, marks it dirty and schedules a rebind. The
   * state there drives the info panel background and the title and subtitle colours.
   */
  public abstract void setItemState(ItemModel itemState);
}
