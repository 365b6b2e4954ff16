/*
 * Binds DigitalMandiFragment's recycler view, submit button, container and five filter labels from
 * its inflated layout. createFilters reads the five strings set here, so they must be bound before
 * it runs. unbind() clears only the three view fields, and a second call throws
 * IllegalStateException.
 */
package com.tallatix.android.ui.home.digitalmandi;

import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;

public class DigitalMandiFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DigitalMandiFragment target;

  public DigitalMandiFragment_ViewBinding(DigitalMandiFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup fails at once if the id is absent from the layout or the view has another type.
    target.mDigitalMandiRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mDigitalMandiRecyclerView'", RecyclerView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.bn_submit, "field 'mSubmit'", Button.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);

    // All five labels are read from the view's context resources at bind time.
    Resources res = source.getContext().getResources();
    target.mSelectDistrict = res.getString(R.string.select_district_mandi);
    target.mSelectState = res.getString(R.string.select_state_mandi);
    target.mSelectMarket = res.getString(R.string.select_market);
    target.mSelectCommodity = res.getString(R.string.select_commodity);
    target.mSelectCommodityCategory = res.getString(R.string.select_commodity_category);
  }

  @Override
  public void unbind() {
    DigitalMandiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The string fields keep their values after unbind.
    target.mDigitalMandiRecyclerView = null;
    target.mSubmit = null;
    target.mContainer = null;

    super.unbind();
  }
}
