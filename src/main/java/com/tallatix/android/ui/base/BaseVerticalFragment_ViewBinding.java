/*
 * Finds the vertical-list screen's views in an inflated layout, stores them in
 * BaseVerticalFragment's fields, and clears those fields again on unbind. The parent binding is
 * built from the source view's Context before these lookups, and unbind clears this class's fields
 * before calling the parent's unbind. Every lookup is optional, so a layout that lacks one of
 * these ids leaves that field null instead of failing.
 */
package com.tallatix.android.ui.base;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.FullScreenErrorView;
import com.tallatix.android.ui.customviews.widget.EBharatButton;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public class BaseVerticalFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null and uses that to refuse a second call.
   */
  private BaseVerticalFragment target;

  public BaseVerticalFragment_ViewBinding(BaseVerticalFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each view is cast to the given class; the quoted field name appears only in the error raised
    // when the view under that id has a different type.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.rec_main, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_refresh_common_vertical, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mCommonVerticalProgressBar = Utils.findOptionalViewAsType(source, R.id.progress_bar_common_vertical, "field 'mCommonVerticalProgressBar'", ProgressBar.class);
    target.mNoDataContainer = Utils.findOptionalViewAsType(source, R.id.layout_no_data_vertical, "field 'mNoDataContainer'", RelativeLayout.class);
    target.mFullScreenErrorView = Utils.findOptionalViewAsType(source, R.id.full_screen_error_common_vertical, "field 'mFullScreenErrorView'", FullScreenErrorView.class);
    target.mTxtNoData = Utils.findOptionalViewAsType(source, R.id.txt_no_data_vertical, "field 'mTxtNoData'", EBharatTextView.class);
    target.mBtnNoDataRetry = Utils.findOptionalViewAsType(source, R.id.btn_retry_vertical, "field 'mBtnNoDataRetry'", EBharatButton.class);
    target.mHeader = Utils.findOptionalViewAsType(source, R.id.city_container, "field 'mHeader'", View.class);
    target.mTxtHeader = Utils.findOptionalViewAsType(source, R.id.txt_header, "field 'mTxtHeader'", TextView.class);
    target.mMainHeader = Utils.findOptionalViewAsType(source, R.id.txt_main_header, "field 'mMainHeader'", TextView.class);
    target.mHeaderShadow = Utils.findOptionalViewAsType(source, R.id.header_shadow, "field 'mHeaderShadow'", View.class);
  }

  @Override
  public void unbind() {
    BaseVerticalFragment target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared so the fragment keeps no references to these views.
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mCommonVerticalProgressBar = null;
    target.mNoDataContainer = null;
    target.mFullScreenErrorView = null;
    target.mTxtNoData = null;
    target.mBtnNoDataRetry = null;
    target.mHeader = null;
    target.mTxtHeader = null;
    target.mMainHeader = null;
    target.mHeaderShadow = null;

    super.unbind();
  }
}
