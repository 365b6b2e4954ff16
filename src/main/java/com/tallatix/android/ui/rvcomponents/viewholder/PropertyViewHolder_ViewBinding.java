/*
 * Puts the row's PropertyTileView into the holder by id, failing with an IllegalStateException
 * that names the field if the view is missing, and nulls it on unbind.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.PropertyTileView;

public class PropertyViewHolder_ViewBinding implements Unbinder {
  private PropertyViewHolder target;

  public PropertyViewHolder_ViewBinding(PropertyViewHolder target, View source) {
    this.target = target;

    target.mPropertyTileView = Utils.findRequiredViewAsType(source, R.id.property_tile_view, "field 'mPropertyTileView'", PropertyTileView.class);
  }

  @Override
  public void unbind() {
    PropertyViewHolder target = this.target;
    // Once target is null the binding counts as cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPropertyTileView = null;
  }
}
