/*
 * Declares a frame layout holding an image and a title text, bound to two variables: an ItemModel
 * and a StateModel. The setters are abstract so that setVariable in the subclass can dispatch to
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import tabs.ItemModel;
import tabs.StateModel;

public abstract class SecondaryViewModelBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final ImageView imageView;

  public final EBharatTextView titleText;

  protected ItemModel mViewModel;

  protected StateModel mSecondaryViewModel;

  /**
   * The views are supplied from the subclass's bindings array in this order.
   */
  protected SecondaryViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageView, EBharatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  /**
   * Stores the primary model. The implementation observes it and requests a rebind.
   */
  public abstract void setViewModel(ItemModel viewModel);

  /**
   * Stores the secondary model. In the implementation, this does not mark any dirty bit.
   */
  public abstract void setSecondaryViewModel(StateModel secondaryViewModel);
}
