/*
 * Connects the six panchang views of a PanchangTileView to its inflated root by id, casting each
 * one to its declared type, and clears those fields again in unbind. The target reference works as
 * a guard: unbind nulls it first, so a second call throws IllegalStateException instead of
 * clearing the fields twice.
 */
package com.tallatix.android.ui.customviews.tile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallatix.android.R;

public class PanchangTileView_ViewBinding implements Unbinder {
    private PanchangTileView target;

    public PanchangTileView_ViewBinding(PanchangTileView target, View source) {
        this.target = target;
        // Each lookup is required; the quoted field name identifies the field in the error raised
        // when the id is missing from the layout.
        target.mDateView = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDateView'", TextView.class);
        target.mMonthView = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mMonthView'", TextView.class);
        target.mPanchangImage = Utils.findRequiredViewAsType(source, R.id.iv_panchang_image, "field 'mPanchangImage'", ImageView.class);
        target.mPanchangTitle = Utils.findRequiredViewAsType(source, R.id.tv_panchang_title, "field 'mPanchangTitle'", TextView.class);
        target.mPanchangSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_panchang_sub_title, "field 'mPanchangSubTitle'", TextView.class);
        target.mPanchangSubTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_panchang_sub_title1, "field 'mPanchangSubTitle1'", TextView.class);
    }

    @Override
    public void unbind() {
        PanchangTileView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDateView = null;
        target.mMonthView = null;
        target.mPanchangImage = null;
        target.mPanchangTitle = null;
        target.mPanchangSubTitle = null;
        target.mPanchangSubTitle1 = null;
    }
}
