/*
 * Holds the views of a carousel row and moves its ViewPager as pages are selected. The first page
 * pins the pager to the start, the last page pins it to the end with a right margin, and any other
 * page centres it. The constructor resets the pager to the start layout and adds the page
 * listener, so mPager must already be bound when it runs.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import app.mvp.BaseViewHolder;

import butterknife.BindDimen;
import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.carousel.CarouselIndicator;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class AutoMosaicCarouselViewHolder extends BaseViewHolder {
  private final String tag = AutoMosaicCarouselViewHolder.class.getSimpleName();
  @BindView(R.id.pager_mosaic) public ViewPager mPager;
  @BindView(R.id.pager_container) public PagerContainer mPagerContainer;
  @BindView(R.id.progress_bar_base) public ProgressBar mProgressBar;
  @BindView(R.id.indicator) public CarouselIndicator indicator;
  /**
   * Right margin in pixels, applied only when the last page is selected.
   */
  @BindDimen(R.dimen.app_item_horizontal_space) int mMargin;

  public AutoMosaicCarouselViewHolder(View itemView) {
    super(itemView);
    setupPager();
  }

  public static int getLayoutRes() {
    return R.layout.item_auto_mosaic_carousel;
  }

  private void setupPager() {
    resetPagerLayout();
    mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      // With a count of 5, position 0 gives START with no margin, position 4 gives END with
      // mMargin, and positions 1 to 3 give CENTER_HORIZONTAL. With a count of 1, position 0
      // matches the first branch, so START wins.
      @Override public void onPageSelected(int position) {
        if (mPager.getAdapter() != null) {
          int gravity;
          int margin = 0;
          if (position == 0) {
            gravity = Gravity.START;
          } else if (position == mPager.getAdapter().getCount() - 1) {
            gravity = Gravity.END;
            margin = mMargin;
          } else {
            gravity = Gravity.CENTER_HORIZONTAL;
          }
          applyLayout(AutoMosaicCarouselViewHolder.this, gravity, margin);
        }
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });
  }

  private void applyPagerLayout(int gravity, int margin) {
    // The cast requires the pager's layout params to be FrameLayout params, or it throws
    // ClassCastException.
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mPager.getLayoutParams();
    params.gravity = gravity;
    params.rightMargin = margin;
    mPager.setLayoutParams(params);
  }

  /**
   * Puts the pager back in the first-page layout, with start gravity and no margin.
   */
  public void resetPagerLayout() {
    applyPagerLayout(Gravity.START, 0);
  }

  static void applyLayout(AutoMosaicCarouselViewHolder holder, int gravity, int margin) {
    holder.applyPagerLayout(gravity, margin);
  }
}
