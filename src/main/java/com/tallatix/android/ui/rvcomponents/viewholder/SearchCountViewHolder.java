/*
 * Holder for a row with one count text view; getLayoutRes gives the layout to inflate for it.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tallatix.android.R;

import app.mvp.BaseViewHolder;

public class SearchCountViewHolder extends BaseViewHolder {

  @BindView(R.id.tv_count) public TextView mCountView;

  public SearchCountViewHolder(View itemView) {
    super(itemView);
  }

  public static int getLayoutRes() {
    return R.layout.item_search_count;
  }
}
