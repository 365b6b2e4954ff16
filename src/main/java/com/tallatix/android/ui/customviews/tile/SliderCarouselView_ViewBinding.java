/*
 * Assigns the pager and indicator of a SliderCarouselView by id and type when ButterKnife.bind
 * runs, and nulls both in unbind. A second unbind throws IllegalStateException because the target
 * has already been cleared.
 */
package com.tallatix.android.ui.customviews.tile;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.carousel.CarouselIndicator;

public class SliderCarouselView_ViewBinding implements Unbinder {
    private SliderCarouselView target;

    public SliderCarouselView_ViewBinding(SliderCarouselView target, View source) {
        this.target = target;

        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager_introduction, "field 'mPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'",
                CarouselIndicator.class);
    }

    @Override
    public void unbind() {
        SliderCarouselView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;
        target.indicator = null;
    }
}
