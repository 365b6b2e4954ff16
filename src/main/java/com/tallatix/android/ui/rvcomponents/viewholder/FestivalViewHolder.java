/*
 * Wraps the FestivalTileView inflated from the layout returned by getLayoutId.
 * FestivalViewHolder_ViewBinding assigns its one field.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.FestivalTileView;

import app.mvp.BaseViewHolder;

public class FestivalViewHolder extends BaseViewHolder {

    @BindView(R.id.festival_tile_view)
    public FestivalTileView mFestivalTileView;

    public FestivalViewHolder(View itemView) {
        super(itemView);
    }

    public static int getLayoutId() {
        return R.layout.layout_festival;
    }
}
