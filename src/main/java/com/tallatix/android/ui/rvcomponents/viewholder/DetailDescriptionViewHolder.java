/*
 * Holds the single tv_description TextView for the layout returned by getLayoutId.
 * DetailDescriptionViewHolder_ViewBinding fills it.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tallatix.android.R;

import app.mvp.BaseViewHolder;

public class DetailDescriptionViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_description)
    public TextView mDetailDescriptionView;

    public DetailDescriptionViewHolder(View itemView) {
        super(itemView);
    }

    public static int getLayoutId() {
        return R.layout.layout_detail_description;
    }
}
