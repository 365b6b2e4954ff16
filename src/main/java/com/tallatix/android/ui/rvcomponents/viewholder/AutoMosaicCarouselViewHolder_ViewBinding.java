/*
 * Fills the holder's view fields from the given root view and reads the horizontal spacing
 * dimension into its margin field. unbind later clears the view references.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.carousel.CarouselIndicator;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class AutoMosaicCarouselViewHolder_ViewBinding implements Unbinder {
  private AutoMosaicCarouselViewHolder target;

  public AutoMosaicCarouselViewHolder_ViewBinding(AutoMosaicCarouselViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the quoted field
    // name appears in that error.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager_mosaic, "field 'mPager'", ViewPager.class);
    target.mPagerContainer =
        Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'mPagerContainer'", PagerContainer.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_base, "field 'mProgressBar'", ProgressBar.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CarouselIndicator.class);
    // The dimension is read as whole pixels from the source view's resources.
    Resources res = source.getContext().getResources();
    target.mMargin = res.getDimensionPixelSize(R.dimen.app_item_horizontal_space);
  }

  @Override public void unbind() {
    AutoMosaicCarouselViewHolder target = this.target;
    // A second unbind throws, because the first call nulls the target reference. The margin is an
    // int and is not reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mPagerContainer = null;
    target.mProgressBar = null;
    target.indicator = null;
  }
}
