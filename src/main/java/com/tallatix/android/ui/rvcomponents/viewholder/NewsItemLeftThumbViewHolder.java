/*
 * Holds the one NewsLeftThumbTileView of a news item laid out with a left thumbnail, and names its
 * layout through getLayoutRes.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;

import app.mvp.BaseViewHolder;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.NewsLeftThumbTileView;

/**
 * A simple {@link BaseViewHolder} that renders the news item
 */
public class NewsItemLeftThumbViewHolder extends BaseViewHolder {

  @BindView(R.id.news_tile_view)
  public NewsLeftThumbTileView mNewsTileView;

  public NewsItemLeftThumbViewHolder(View itemView) {
    super(itemView);
  }

  public static int getLayoutRes() {
    return R.layout.item_news_left_thumb;
  }
}
