/*
 * Holds the single NewsHeaderView of the news header item, which its binding class fills in, and
 * names the layout to inflate through getLayoutRes.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;

import app.mvp.BaseViewHolder;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.NewsHeaderView;

/**
 * A simple {@link BaseViewHolder} that renders the news header
 */
public class NewsHeaderViewHolder extends BaseViewHolder {


  @BindView(R.id.news_header_view)
  public NewsHeaderView mNewsHeaderView;

  public NewsHeaderViewHolder(View itemView) {
    super(itemView);
  }

  public static int getLayoutRes() {
    return R.layout.item_news_header;
  }

}
