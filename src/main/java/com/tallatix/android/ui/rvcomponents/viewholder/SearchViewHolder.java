/*
 * Holder for a search row exposing one text view, with the layout resource to inflate for it.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tallatix.android.R;

import app.mvp.BaseViewHolder;

public class SearchViewHolder extends BaseViewHolder {

  @BindView(R.id.tv_search) public TextView mSearchTextView;

  public SearchViewHolder(View itemView) {
    super(itemView);
  }

  public static int getLayoutRes() {
    return R.layout.layout_recent_search;
  }
}
