/*
 * Binds a HomeViewPager to its inflated layout. The bottom button is both stored in mBottomView
 * and wired to onBottomButtonClick. The pager is required, the ad container is optional, and the
 * banner height is read in pixels. unbind clears the three view fields and the click listener, and
 * throws if called again.
 */
package com.tallatix.android.ui.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class HomeViewPager_ViewBinding implements Unbinder {
  private HomeViewPager target;

  private View bottomButton;

  public HomeViewPager_ViewBinding(final HomeViewPager target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.bn_bottom_view, "field 'mBottomView' and method 'onBottomButtonClick'");
    target.mBottomView = Utils.castView(view, R.id.bn_bottom_view, "field 'mBottomView'", Button.class);
    bottomButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomButtonClick();
      }
    });
    // Optional: a layout without this id leaves mAdContainer null, which is why HomeViewPager
    // null-checks it everywhere.
    target.mAdContainer = Utils.findOptionalViewAsType(source, R.id.rl_ad_view_container, "field 'mAdContainer'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    // getDimensionPixelSize converts the dimension to a whole number of pixels.
    target.mBannerAdHeight = res.getDimensionPixelSize(R.dimen.banner_ad_height);
  }

  @Override
  public void unbind() {
    HomeViewPager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomView = null;
    target.mAdContainer = null;
    target.mViewPager = null;

    bottomButton.setOnClickListener(null);
    bottomButton = null;
  }
}
