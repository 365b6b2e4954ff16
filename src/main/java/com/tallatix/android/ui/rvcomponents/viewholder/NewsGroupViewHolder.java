/*
 * Holds the single NewsGroupView of a news group item, which its binding class fills in, and names
 * the layout to inflate through getLayoutRes.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;

import app.mvp.BaseViewHolder;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.NewsGroupView;

/**
 * A simple {@link BaseViewHolder} that renders a news group
 */
public class NewsGroupViewHolder extends BaseViewHolder {


  @BindView(R.id.groupView)
  public NewsGroupView mNewsGroupView;

  public NewsGroupViewHolder(View itemView) {
    super(itemView);
  }

  public static int getLayoutRes() {
    return R.layout.item_news_group;
  }
}
