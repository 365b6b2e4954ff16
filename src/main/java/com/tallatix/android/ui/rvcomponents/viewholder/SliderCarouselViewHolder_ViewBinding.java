/*
 * Binds the holder's carousel field to the view with id slider_gallery_container in the item view,
 * and clears that field on unbind.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.SliderCarouselView;

public class SliderCarouselViewHolder_ViewBinding implements Unbinder {
    private SliderCarouselViewHolder target;

    public SliderCarouselViewHolder_ViewBinding(SliderCarouselViewHolder target, View source) {
        this.target = target;

        // Throws at bind time if the view is absent or is not a SliderCarouselView, and names the
        // field in the message.
        target.mSliderCarouselView = Utils.findRequiredViewAsType(source, R.id.slider_gallery_container, "field 'mSliderCarouselView'", SliderCarouselView.class);
    }

    @Override
    public void unbind() {
        SliderCarouselViewHolder target = this.target;
        // Only the first unbind() succeeds, because the target is nulled before the field is
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSliderCarouselView = null;
    }
}
