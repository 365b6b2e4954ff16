/*
 * Declares a layout with a toolbar over a frame layout, plus the ItemModel a subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

import tabs.ItemModel;

public abstract class ToolBarFrameBinding extends ViewDataBinding {
  public final CommonToolBar toolBar;

  public final FrameLayout frameLayout;

  protected ItemModel mViewModel;

  /**
   * The local field count sets the number of observable slots. The two views come in this order.
   */
  protected ToolBarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBar toolBar, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.frameLayout = frameLayout;
  }
}
