/*
 * Binds views from the fragment's layout onto HomeFragment fields, forwards taps on six views to
 * handler methods on the fragment, and reads one color and one dimension resource. The constructor
 * does every lookup at once. A missing required view or wrong type fails construction, and one
 * view is optional. unbind() reverses the work: it nulls the view fields, detaches every listener,
 * then lets the base binding clean up. It may run only once per binding.
 */
package com.tallatix.android.ui.home.basehome;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;
import com.tallatix.android.ui.customviews.DotsIndicator;
import com.tallatix.android.ui.customviews.HomeViewPager;
import com.tallatix.android.ui.customviews.TransparentFrameLayout;
import com.tallatix.android.ui.customviews.widget.CustomTabLayout;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;
import com.google.android.material.appbar.AppBarLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared to null by unbind(); a null value marks the binding as already released.
   */
  private HomeFragment target;

  /**
   * These six views are kept only so unbind() can remove their click listeners. liveView has no
   * matching field on the fragment.
   */
  private View arrowView;

  private View changeLangView;

  private View otherStateView;

  private View searchView;

  private View moreView;

  private View liveView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // The base binding receives only a Context here, not the view tree.
    super(target, source.getContext());

    this.target = target;

    View view;
    // Required lookups throw IllegalStateException, naming the quoted field, when the id is
    // missing or the view is not the requested type.
    target.mPagerIndicator = Utils.findRequiredViewAsType(source, R.id.indicatorContainer, "field 'mPagerIndicator'", DotsIndicator.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mDescription'", TextView.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.tv_headlines_time, "field 'mDuration'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCommonToolBar = Utils.findRequiredViewAsType(source, R.id.common_toolbar_home_fragment, "field 'mCommonToolBar'", CommonToolBar.class);
    target.mSlidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.mBreakingNewsViewPager = Utils.findRequiredViewAsType(source, R.id.breaking_news_view_pager, "field 'mBreakingNewsViewPager'", ViewPager.class);
    target.mDragContainer = Utils.findRequiredViewAsType(source, R.id.lay_drag_container, "field 'mDragContainer'", FrameLayout.class);
    target.mCustomTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mCustomTabLayout'", CustomTabLayout.class);
    target.mLayArrowContainer = Utils.findRequiredViewAsType(source, R.id.lay_arrow_container, "field 'mLayArrowContainer'", RelativeLayout.class);
    target.mViewPagerHome = Utils.findRequiredViewAsType(source, R.id.view_pager_home, "field 'mViewPagerHome'", HomeViewPager.class);
    target.mLayBreakingNewsContainer = Utils.findRequiredViewAsType(source, R.id.lay_breaking_news_container, "field 'mLayBreakingNewsContainer'", FrameLayout.class);
    target.mLayEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'mLayEmpty'", TransparentFrameLayout.class);
    // Clickable views are found once, cast for the fragment field, then kept raw for unbinding.
    // The description names both the field and the handler so a failure message points at each.
    view = Utils.findRequiredView(source, R.id.img_arrow, "field 'mImgBtnArrow' and method 'onArrowClick'");
    target.mImgBtnArrow = Utils.castView(view, R.id.img_arrow, "field 'mImgBtnArrow'", ImageButton.class);
    arrowView = view;
    // DebouncingOnClickListener drops clicks that come too close after another, so rapid taps do not
    // call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onArrowClick();
      }
    });
    // Optional lookup: the field becomes null if the layout has no such id. No listener is
    // attached, so unbind() only clears the field.
    target.mBottomNavigationView = Utils.findOptionalViewAsType(source, R.id.navigation_bottom, "field 'mBottomNavigationView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llchangelang, "field 'llChangeLang' and method 'onChangeLang'");
    target.llChangeLang = Utils.castView(view, R.id.llchangelang, "field 'llChangeLang'", LinearLayout.class);
    changeLangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onChangeLang();
      }
    });
    view = Utils.findRequiredView(source, R.id.llotherstate, "field 'llOtherState' and method 'onOtherstate'");
    target.llOtherState = Utils.castView(view, R.id.llotherstate, "field 'llOtherState'", LinearLayout.class);
    otherStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onOtherstate();
      }
    });
    target.tvChangelang = Utils.findRequiredViewAsType(source, R.id.tvChangeLang, "field 'tvChangelang'", TextView.class);
    target.tvOtherState = Utils.findRequiredViewAsType(source, R.id.tvOtherState, "field 'tvOtherState'", TextView.class);
    target.gifImageViewLive = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'gifImageViewLive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llsearch, "field 'llSearch' and method 'onSearch'");
    target.llSearch = Utils.castView(view, R.id.llsearch, "field 'llSearch'", LinearLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.llmore, "field 'llMore' and method 'onExpandMenu'");
    target.llMore = Utils.castView(view, R.id.llmore, "field 'llMore'", LinearLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onExpandMenu();
      }
    });
    // Only a click target: the fragment gets no field for this view, just the onLiveNews callback.
    view = Utils.findRequiredView(source, R.id.lllive, "method 'onLiveNews'");
    liveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onLiveNews();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat resolves the color against this context. getDimensionPixelSize converts the
    // dimension into whole pixels for the current display.
    target.colorTransparent = ContextCompat.getColor(context, R.color.transparent);
    target.mIndicatorMargin = res.getDimensionPixelSize(R.dimen.indicator_margin);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind() hits this check, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared. colorTransparent and mIndicatorMargin are primitives and keep
    // their values.
    target.mPagerIndicator = null;
    target.mDescription = null;
    target.mDuration = null;
    target.mAppBarLayout = null;
    target.mCommonToolBar = null;
    target.mSlidingUpPanelLayout = null;
    target.mBreakingNewsViewPager = null;
    target.mDragContainer = null;
    target.mCustomTabLayout = null;
    target.mLayArrowContainer = null;
    target.mViewPagerHome = null;
    target.mLayBreakingNewsContainer = null;
    target.mLayEmpty = null;
    target.mImgBtnArrow = null;
    target.mBottomNavigationView = null;
    target.llChangeLang = null;
    target.llOtherState = null;
    target.tvChangelang = null;
    target.tvOtherState = null;
    target.gifImageViewLive = null;
    target.llSearch = null;
    target.llMore = null;

    // Each listener is an anonymous class holding the fragment. Removing it stops a surviving view
    // from keeping the fragment reachable and from calling handlers after unbind.
    arrowView.setOnClickListener(null);
    arrowView = null;
    changeLangView.setOnClickListener(null);
    changeLangView = null;
    otherStateView.setOnClickListener(null);
    otherStateView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    liveView.setOnClickListener(null);
    liveView = null;

    // Runs last so the base binding's cleanup follows this subclass's own.
    super.unbind();
  }
}
