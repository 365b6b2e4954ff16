/*
 * Attaches the horoscope grid cell's image, name, period and divider views from the inflated item
 * view to a HoroscopeGridViewHolder, and reads its column count. The constructor does every lookup
 * in one pass against source; unbind nulls the view fields once.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public class HoroscopeGridViewHolder_ViewBinding implements Unbinder {
    private HoroscopeGridViewHolder target;

    public HoroscopeGridViewHolder_ViewBinding(HoroscopeGridViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent under source or the view there has
        // another type; the quoted text only names the field in that error.
        target.mImgHoroscope = Utils.findRequiredViewAsType(source, R.id.img_horoscope, "field 'mImgHoroscope'", ImageView.class);
        target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", EBharatTextView.class);
        target.mTxtPeriod = Utils.findRequiredViewAsType(source, R.id.txt_period, "field 'mTxtPeriod'", EBharatTextView.class);
        target.mLayRightDivider = Utils.findRequiredViewAsType(source, R.id.lay_right_divider, "field 'mLayRightDivider'", RelativeLayout.class);
        // Untyped lookup, so any View under this id fits the bottom divider field.
        target.mLayBottomDivider = Utils.findRequiredView(source, R.id.lay_bottom_divider, "field 'mLayBottomDivider'");


        Context context = source.getContext();

        // The column count comes from an integer resource, so it follows the device configuration;
        // unbind leaves this int as it is.
        target.mGridColumns = context.getResources().getInteger(R.integer.home_horoscope_grid_columns);
    }

    @Override
    public void unbind() {
        HoroscopeGridViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind throws here instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgHoroscope = null;
        target.mTxtName = null;
        target.mTxtPeriod = null;
        target.mLayRightDivider = null;
        target.mLayBottomDivider = null;

    }
}
