/*
 * Binds the state fragment's toolbar and indexed list from the inflated view and loads the default
 * toolbar title, and unbind releases the two views. findRequiredViewAsType fails if either view is
 * missing or has another type.
 */
package com.tallatix.android.ui.onboard.settings.location.state;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.IndexedRecyclerView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

public class StateSelectionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private StateSelectionFragment target;

  public StateSelectionFragment_ViewBinding(StateSelectionFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mCommonToolBar = Utils.findRequiredViewAsType(source, R.id.common_toolbar_state, "field 'mCommonToolBar'", CommonToolBar.class);
    target.mIndexedRecyclerView = Utils.findRequiredViewAsType(source, R.id.in_rec_state, "field 'mIndexedRecyclerView'", IndexedRecyclerView.class);
    Context context = source.getContext();
    // This default title is what bindViews keeps unless a non-empty localized string replaces it.
    target.mToolbarTitle = context.getResources().getString(R.string.select_state);
  }

  @Override
  public void unbind() {
    StateSelectionFragment target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are cleared; the title string stays on the fragment.
    target.mCommonToolBar = null;
    target.mIndexedRecyclerView = null;

    super.unbind();
  }
}
