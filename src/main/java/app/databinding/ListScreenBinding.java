/*
 * Declares the views of a layout with a toolbar, a content LinearLayout, title, subtitle and empty
 * texts, and a RecyclerView, plus the protected ItemModel a subclass binds. A subclass fills every
 * field once in its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

import tabs.ItemModel;

public abstract class ListScreenBinding extends ViewDataBinding {
  public final CommonToolBar toolBar;

  public final LinearLayout contentLayout;

  public final EBharatTextView titleText;

  public final EBharatTextView subtitleText;

  public final EBharatTextView emptyText;

  public final RecyclerView recyclerView;

  protected ItemModel mViewModel;

  /**
   * The local field count fixes how many observable slots the base binding tracks. The views are
   * supplied in this exact parameter order.
   */
  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBar toolBar, LinearLayout contentLayout, EBharatTextView titleText,
      EBharatTextView subtitleText, EBharatTextView emptyText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }
}
