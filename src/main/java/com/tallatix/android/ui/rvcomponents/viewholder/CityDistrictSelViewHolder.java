/*
 * Holds a selectable region row, bound by id: the name text, its checkbox and the row container,
 * which is kept as a plain View. It also names the layout the row inflates.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.mvp.BaseViewHolder;

import butterknife.BindView;

import com.tallatix.android.R;

public class CityDistrictSelViewHolder extends BaseViewHolder {
  @BindView(R.id.txt_state) public TextView mTxtName;
  @BindView(R.id.chk_region) public CheckBox mChkRegion;
  @BindView(R.id.region_sel_view_container) public View mContainer;

  public CityDistrictSelViewHolder(View itemView) {
    super(itemView);
  }

  public static int getLayoutRes() {
    return R.layout.item_city_district_sel;
  }
}
