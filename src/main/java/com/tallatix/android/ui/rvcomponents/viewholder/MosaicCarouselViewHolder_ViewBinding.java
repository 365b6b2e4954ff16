/*
 * Binds a MosaicCarouselViewHolder's pager and pager container and reads its margin in pixels,
 * then clears the two view fields on unbind.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.tallatix.android.R;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class MosaicCarouselViewHolder_ViewBinding implements Unbinder {
    private MosaicCarouselViewHolder target;

    public MosaicCarouselViewHolder_ViewBinding(MosaicCarouselViewHolder target, View source) {
        this.target = target;

        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager_mosaic, "field 'mPager'", ViewPager.class);
        target.mPagerContainer = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'mPagerContainer'", PagerContainer.class);

        Context ctx = source.getContext();

        // Whole-pixel size from the dimension resource; it stays set after unbind and is the
        // margin onPageSelected uses for the last page.
        target.mMargin = ctx.getResources().getDimensionPixelSize(R.dimen.app_item_horizontal_space);
    }

    @Override
    public void unbind() {
        MosaicCarouselViewHolder target = this.target;
        // A repeated unbind throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;
        target.mPagerContainer = null;
    }
}
