/*
 * Binds the region name, checkbox and row container from the root view, and nulls them on unbind.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class CityDistrictSelViewHolder_ViewBinding implements Unbinder {
  private CityDistrictSelViewHolder target;

  public CityDistrictSelViewHolder_ViewBinding(CityDistrictSelViewHolder target, View source) {
    this.target = target;

    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'mTxtName'", TextView.class);
    // The container is looked up without a type check because the field is a plain View. It still
    // throws if the id is missing.
    target.mContainer = Utils.findRequiredView(source, R.id.region_sel_view_container, "field 'mContainer'");
    target.mChkRegion = Utils.findRequiredViewAsType(source, R.id.chk_region, "field 'mChkRegion'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CityDistrictSelViewHolder target = this.target;
    // Repeated unbinds throw here, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtName = null;
    target.mContainer = null;
    target.mChkRegion = null;
  }
}
