/*
 * Binds the pager of a HoroscopeViewHolder from its item view and releases it on unbind.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class HoroscopeViewHolder_ViewBinding implements Unbinder {
    private HoroscopeViewHolder target;

    public HoroscopeViewHolder_ViewBinding(HoroscopeViewHolder target, View source) {
        this.target = target;

        // Throws if the item view has no view with this id, or if that view is not a ViewPager.
        target.mPager = Utils.findRequiredViewAsType(source, R.id.horoscope_viewPager, "field 'mPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        HoroscopeViewHolder target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;
    }
}
