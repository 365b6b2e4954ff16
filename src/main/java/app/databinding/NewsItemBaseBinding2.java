/*
 * Holds the views of a news card layout as public final fields, plus a bindable ItemModel for
 * subclasses to bind. The constructor only forwards the component, root and observed-field count
 * to ViewDataBinding and stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tabs.ItemModel;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public abstract class NewsItemBaseBinding2 extends ViewDataBinding {

  @NonNull public final CardView cardView;

  @NonNull public final FrameLayout flContainer;

  @NonNull public final ImageView imgLowerPlate;

  @NonNull public final ImageView imgSmall;

  @NonNull public final ImageView ivLive;

  @NonNull public final ImageView ivPlay;

  @NonNull public final LinearLayout liveContainer;

  @NonNull public final EBharatTextView descText;

  @NonNull public final EBharatTextView titleText;

  @Bindable protected ItemModel viewModel;

  /**
   * Four ImageViews and two text views share types, so argument order alone decides which view
   * lands in which field. Subclasses must pass them in this order.
   */
  protected NewsItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FrameLayout flContainer, ImageView imgLowerPlate, ImageView imgSmall,
      ImageView ivLive, ImageView ivPlay, LinearLayout liveContainer, EBharatTextView descText,
      EBharatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.flContainer = flContainer;
    this.imgLowerPlate = imgLowerPlate;
    this.imgSmall = imgSmall;
    this.ivLive = ivLive;
    this.ivPlay = ivPlay;
    this.liveContainer = liveContainer;
    this.descText = descText;
    this.titleText = titleText;
  }
}
