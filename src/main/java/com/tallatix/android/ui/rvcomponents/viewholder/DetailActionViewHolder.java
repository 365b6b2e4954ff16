/*
 * Holds a single DetailActionView from the layout returned by getLayoutId.
 * DetailActionViewHolder_ViewBinding assigns the field.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.DetailActionView;

import app.mvp.BaseViewHolder;

public class DetailActionViewHolder extends BaseViewHolder {

    @BindView(R.id.detail_action_view)
    public DetailActionView mDetailActionView;

    public DetailActionViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * This layout must contain detail_action_view, or binding throws.
     */
    public static int getLayoutId() {
        return R.layout.layout_detail_action;
    }

}
