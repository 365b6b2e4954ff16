/*
 * Holds the views of one grid cell: an image, name and period text, and right and bottom dividers.
 * It also keeps the grid column count from the home_horoscope_grid_columns integer resource,
 * alongside the layout returned by getLayoutId.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindInt;
import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import app.mvp.BaseViewHolder;

public class HoroscopeGridViewHolder extends BaseViewHolder {

    @BindView(R.id.img_horoscope)
    public ImageView mImgHoroscope;

    @BindView(R.id.txt_name)
    public EBharatTextView mTxtName;

    @BindView(R.id.txt_period)
    public EBharatTextView mTxtPeriod;

    /**
     * The right divider is typed as a RelativeLayout, but the bottom divider is a plain View. So
     * lay_right_divider in the layout must be a RelativeLayout for typed binding to succeed.
     */
    @BindView(R.id.lay_right_divider)
    public RelativeLayout mLayRightDivider;

    @BindView(R.id.lay_bottom_divider)
    public View mLayBottomDivider;

    /**
     * Read from an integer resource, so the value can vary with the device configuration.
     */
    @BindInt(R.integer.home_horoscope_grid_columns)
    public int mGridColumns;

    public HoroscopeGridViewHolder(View itemView) {
        super(itemView);
    }

    public static int getLayoutId() {
        return R.layout.view_horoscope_grid;
    }
}
