/*
 * Wraps one TopNewsBigTileView for a list item and exposes the layout that holds it.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.TopNewsBigTileView;

import app.mvp.BaseViewHolder;

public class TopNewsBigViewHolder extends BaseViewHolder {
    @BindView(R.id.top_news_tile_view)
    public TopNewsBigTileView mTopNewsTileView;

    public TopNewsBigViewHolder(View view) {
        super(view);
    }

    public static int getLayoutResId() {
        return R.layout.item_top_news_big_tile;
    }

}
