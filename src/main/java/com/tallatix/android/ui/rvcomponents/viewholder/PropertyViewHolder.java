/*
 * Holder for a row showing one PropertyTileView, plus the layout resource used to inflate that
 * row.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.PropertyTileView;

import app.mvp.BaseViewHolder;

public class PropertyViewHolder extends BaseViewHolder {

  @BindView(R.id.property_tile_view) public PropertyTileView mPropertyTileView;

  public PropertyViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Static, so the row can be inflated before any holder exists.
   */
  public static int getLayoutRes() {
    return R.layout.property_view_holder;
  }
}
