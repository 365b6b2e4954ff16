/*
 * Holds one tile view of the catalog wall menu, bound by id, and names the layout the item
 * inflates.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;

import app.mvp.BaseViewHolder;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.CatalogWallMenuItemTileView;

public class CatalogWallMenuItemViewHolder extends BaseViewHolder {

  /**
   * Public so code outside the holder can fill the tile.
   */
  @BindView(R.id.catalaog_wall_view) public CatalogWallMenuItemTileView mCatalogWallMenuItemTileView;

  public CatalogWallMenuItemViewHolder(View itemView) {
    super(itemView);
  }

  public static int getLayoutRes() {
    return R.layout.item_catalog_wall;
  }
}
