/*
 * Wraps one TopNewsSmallTileView for a list item and reports which layout to inflate.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.TopNewsSmallTileView;

import app.mvp.BaseViewHolder;

public class TopNewsSmallViewHolder extends BaseViewHolder {
    @BindView(R.id.top_news_tile_view)
    public TopNewsSmallTileView mTopNewsTileView;

    public TopNewsSmallViewHolder(View view) {
        super(view);
    }

    public static int getLayoutResId() {
        return R.layout.item_top_news_small_tile;
    }
}
