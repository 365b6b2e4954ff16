/*
 * Holds a location row's header, the text of the currently selected location and the change
 * control, all text views bound by id, and names the layout the row inflates.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.widget.TextView;

import app.mvp.BaseViewHolder;

import butterknife.BindView;

import com.tallatix.android.R;

public class ChangeCityStateViewHolder extends BaseViewHolder {

  @BindView(R.id.header_view) public TextView mHeaderView;
  @BindView(R.id.tv_selected_state) public TextView mSelectedLocation;
  @BindView(R.id.tv_change_state) public TextView mChangeLocation;

  public ChangeCityStateViewHolder(View itemView) {
    super(itemView);
  }

  public static int getLayoutRes() {
    return R.layout.item_change_city_state;
  }
}
