/*
 * Assigns the title, add button and region list views from the root view, and reads the item
 * spacing and the add and update strings from its resources. unbind clears only the three view
 * references.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class CityDistrictContainerViewHolder_ViewBinding implements Unbinder {
  private CityDistrictContainerViewHolder target;

  public CityDistrictContainerViewHolder_ViewBinding(CityDistrictContainerViewHolder target, View source) {
    this.target = target;

    // The lookups run in a different order from the holder's fields. This only decides which
    // missing view is reported first.
    target.mSelectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_selection_title, "field 'mSelectionTitle'", TextView.class);
    target.mAddButton = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mAddButton'", TextView.class);
    target.mRecRegionSelected = Utils.findRequiredViewAsType(source, R.id.rec_region_selected, "field 'mRecRegionSelected'", RecyclerView.class);

    Resources resources = source.getContext().getResources();
    target.mItemSpace = resources.getDimensionPixelSize(R.dimen.margin_15dp);
    target.mAddText = resources.getString(R.string.add_txt);
    target.mUpdateText = resources.getString(R.string.update);
  }

  @Override
  public void unbind() {
    CityDistrictContainerViewHolder target = this.target;
    // A second unbind throws, because the first nulls the target. The int and string fields stay
    // set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectionTitle = null;
    target.mAddButton = null;
    target.mRecRegionSelected = null;
  }
}
