/*
 * ButterKnife binding for SearchFragment: after the base binding runs with the source's context,
 * it assigns the toolbar and recent-search list and wires the clear view to onClearClick. unbind
 * nulls the fields, removes the click listener and then runs the base unbind.
 */
package com.tallatix.android.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SearchFragment target;

  private View clearView;

  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mCommonToolBar = Utils.findRequiredViewAsType(source, R.id.common_toolbar_search, "field 'mCommonToolBar'", CommonToolBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_recent_search, "field 'mRecyclerView'", RecyclerView.class);
    clearView = Utils.findRequiredView(source, R.id.tv_clear_recent_search, "method 'onClearClick'");
    // The debouncing listener drops clicks that follow too quickly after one already handled, so a
    // double tap sends one round of deletes.
    clearView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of silently running again.
    this.target = null;

    target.mCommonToolBar = null;
    target.mRecyclerView = null;

    // Removing the listener stops the clear view holding a reference to the fragment.
    clearView.setOnClickListener(null);
    clearView = null;

    super.unbind();
  }
}
