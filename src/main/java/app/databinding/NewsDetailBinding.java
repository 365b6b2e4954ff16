/*
 * Declares the view references for a news detail screen: a toolbar, a content frame, an error view
 * and a list, plus the item state a subclass applies to them. Views are assigned once in the
 * constructor and are public, so screen code can use them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.ui.customviews.FullScreenErrorView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

import tabs.ItemModel;

public abstract class NewsDetailBinding extends ViewDataBinding {
  public final CommonToolBar commonToolBar;

  public final FrameLayout frameContainer;

  public final FullScreenErrorView fullScreenError;

  public final RecyclerView recyclerView;

  protected ItemModel itemState;

  protected NewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBar commonToolBar, FrameLayout frameContainer, FullScreenErrorView fullScreenError,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolBar = commonToolBar;
    this.frameContainer = frameContainer;
    this.fullScreenError = fullScreenError;
    this.recyclerView = recyclerView;
  }
}
