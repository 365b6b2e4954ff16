/*
 * Wraps one DigitalMandiView inflated from the layout returned by getLayoutId.
 * DigitalMandiViewHolder_ViewBinding fills the field before the holder is used.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.DigitalMandiView;

import app.mvp.BaseViewHolder;

public class DigitalMandiViewHolder extends BaseViewHolder {

    @BindView(R.id.view_digital_mandi)
    public DigitalMandiView mDigitalMandiView;

    public DigitalMandiViewHolder(View itemView) {
        super(itemView);
    }

    public static int getLayoutId() {
        return R.layout.view_digital_mandi;
    }
}
