/*
 * Binds DigitalMandiView's recycler view, submit button, container and five selection-prompt
 * strings from the source view. On unbind it clears the view fields.
 */
package com.tallatix.android.ui.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.tallatix.android.R;

import butterknife.internal.Utils;

public class DigitalMandiView_ViewBinding implements Unbinder {
  private DigitalMandiView target;

  public DigitalMandiView_ViewBinding(DigitalMandiView target, View source) {
    this.target = target;

    target.mDigitalMandiRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mDigitalMandiRecyclerView'", RecyclerView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.bn_submit, "field 'mSubmit'", Button.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);

    // The prompt strings are read once, at bind time, from the source view's resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mSelectDistrict = res.getString(R.string.select_district_mandi);
    target.mSelectState = res.getString(R.string.select_state_mandi);
    target.mSelectMarket = res.getString(R.string.select_market);
    target.mSelectCommodity = res.getString(R.string.select_commodity);
    target.mSelectCommodityCategory = res.getString(R.string.select_commodity_category);
  }

  @Override
  public void unbind() {
    DigitalMandiView target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the string fields keep their values.
    target.mDigitalMandiRecyclerView = null;
    target.mSubmit = null;
    target.mContainer = null;
  }
}
