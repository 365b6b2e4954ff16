/*
 * Binds SearchResultFragment's five view fields from the inflated layout, wires the home text
 * view's click to onHomeClick, and undoes all of it in unbind. A missing or wrongly typed view
 * makes the findRequired calls throw, so a layout that drops any of these ids fails at bind time.
 */
package com.tallatix.android.ui.search.searchresult;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.HomeViewPager;
import com.tallatix.android.ui.customviews.widget.CustomTabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchResultFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SearchResultFragment target;

  private View homeView;

  public SearchResultFragment_ViewBinding(final SearchResultFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'mViewPager'", HomeViewPager.class);
    target.mCustomTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mCustomTabLayout'", CustomTabLayout.class);
    target.mNoContentView = Utils.findRequiredViewAsType(source, R.id.ll_no_content_view, "field 'mNoContentView'", LinearLayout.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'mContentView'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click listener, and homeView keeps the reference so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'mHomeView' and method 'onHomeClick'");
    target.mHomeView = Utils.castView(view, R.id.tv_home, "field 'mHomeView'", TextView.class);
    homeView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs, so rapid taps call
    // onHomeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultFragment target = this.target;
    // A second unbind throws, because clearing target here marks the binding as spent before the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mCustomTabLayout = null;
    target.mNoContentView = null;
    target.mContentView = null;
    target.mHomeView = null;

    homeView.setOnClickListener(null);
    homeView = null;

    super.unbind();
  }
}
