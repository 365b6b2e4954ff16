/*
 * Fills the holder's PanchangTileView field from the item view by id, throwing if the view is
 * absent or of another type, and clears the field on unbind.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.PanchangTileView;

public class PanchangViewHolder_ViewBinding implements Unbinder {
  private PanchangViewHolder target;

  public PanchangViewHolder_ViewBinding(PanchangViewHolder target, View source) {
    this.target = target;

    target.mPanchangTileView = Utils.findRequiredViewAsType(source, R.id.panchang_tile_view, "field 'mPanchangTileView'", PanchangTileView.class);
  }

  @Override
  public void unbind() {
    PanchangViewHolder target = this.target;
    // A second unbind finds the target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPanchangTileView = null;
  }
}
