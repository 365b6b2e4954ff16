/*
 * Holds the single NewsTileView of a news item, which its binding class fills in, and names the
 * layout to inflate through getLayoutRes.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;

import app.mvp.BaseViewHolder;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.NewsTileView;

/**
 * A simple {@link BaseViewHolder} that renders the news tile
 */
public class NewsItemViewHolder extends BaseViewHolder {


    @BindView(R.id.news_tile_view)
    public NewsTileView mNewsTileView;

    public NewsItemViewHolder(View itemView) {
        super(itemView);
    }

    public static int getLayoutRes() {
        return R.layout.item_news;
    }
}
