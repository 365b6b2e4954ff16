/*
 * Declares the binding surface for a city list screen: final references to each bound view plus
 * the header and item state objects that a subclass reads when it rebinds. The views are passed in
 * once through the constructor and never reassigned, so callers can reach them directly after
 * inflation.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tallatix.android.ui.customviews.FullScreenErrorView;
import com.tallatix.android.ui.customviews.widget.EBharatButton;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import tabs.ItemModel;
import tabs.StateModel;

public abstract class CityFragmentBinding extends ViewDataBinding {
  public final EBharatButton btnRetry;

  public final View cityContainer;

  public final FrameLayout containerFrame;

  public final FullScreenErrorView fullScreenError;

  public final RelativeLayout layoutNoData;

  public final View myChoiceEmptyView;

  public final ProgressBar progressBar;

  public final RecyclerView recList;

  public final SwipeRefreshLayout swipeRefresh;

  public final EBharatTextView titleText;

  /**
   * Written by the subclass's setItemState, which registers it and marks it dirty; writing this
   * field directly triggers no rebind.
   */
  protected ItemModel itemState;

  protected StateModel headerState;

  /**
   * The local field count tells the base class how many observer slots to reserve; the subclass
   * passes 2, one for each state object.
   */
  protected CityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EBharatButton btnRetry, View cityContainer, FrameLayout containerFrame,
      FullScreenErrorView fullScreenError, RelativeLayout layoutNoData, View myChoiceEmptyView,
      ProgressBar progressBar, RecyclerView recList, SwipeRefreshLayout swipeRefresh,
      EBharatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.cityContainer = cityContainer;
    this.containerFrame = containerFrame;
    this.fullScreenError = fullScreenError;
    this.layoutNoData = layoutNoData;
    this.myChoiceEmptyView = myChoiceEmptyView;
    this.progressBar = progressBar;
    this.recList = recList;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
  }
}
