/*
 * Holds the SwitchCompat of one row inflated from the layout returned by getLayoutId.
 * FoodFilterViewHolder_ViewBinding assigns it from the item view.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.tallatix.android.R;

import app.mvp.BaseViewHolder;

public class FoodFilterViewHolder extends BaseViewHolder {

    @BindView(R.id.toggle_settings_switch)
    public SwitchCompat mSwitchCompat;

    public FoodFilterViewHolder(View itemView) {
        super(itemView);
    }

    public static int getLayoutId() {
        return R.layout.item_switch;
    }
}
