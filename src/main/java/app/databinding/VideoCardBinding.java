/*
 * Declares the view references for a video card: a card, three images, a frame, and title and
 * subtitle text, plus an item state and a header state. The two abstract setters let code typed to
 * this class pass both states to any subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import tabs.ItemModel;
import tabs.StateModel;

public abstract class VideoCardBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView imageA;

  public final ImageView imageB;

  public final ImageView imageC;

  public final FrameLayout frameContainer;

  public final EBharatTextView titleText;

  public final EBharatTextView subtitleText;

  protected ItemModel itemState;

  protected StateModel headerState;

  protected VideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageA, ImageView imageB, ImageView imageC,
      FrameLayout frameContainer, EBharatTextView titleText, EBharatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageA = imageA;
    this.imageB = imageB;
    this.imageC = imageC;
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Both setters are abstract, so each subclass decides how a new state is stored and bound.
   */
  public abstract void setItemState(ItemModel itemState);

  public abstract void setHeaderState(StateModel headerState);
}
