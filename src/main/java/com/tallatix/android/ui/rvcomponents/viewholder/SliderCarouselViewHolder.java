/*
 * Holds a single slider carousel view for one list item and reports the layout to inflate for it.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.SliderCarouselView;

import app.mvp.BaseViewHolder;

public class SliderCarouselViewHolder extends BaseViewHolder {
    @BindView(R.id.slider_gallery_container)
    public SliderCarouselView mSliderCarouselView;

    public SliderCarouselViewHolder(View view) {
        super(view);
    }

    /**
     * The adapter inflates this layout for the holder; the layout must contain
     * slider_gallery_container.
     */
    public static int getLayoutResId() {
        return R.layout.layout_slider_carousel;
    }
}
