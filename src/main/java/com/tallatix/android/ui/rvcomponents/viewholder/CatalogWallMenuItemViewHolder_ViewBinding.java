/*
 * Binds the catalog wall tile from the root view and clears it on unbind. The constructor throws
 * if the id is absent or the view is not that tile type.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.CatalogWallMenuItemTileView;

public class CatalogWallMenuItemViewHolder_ViewBinding implements Unbinder {
  private CatalogWallMenuItemViewHolder target;

  public CatalogWallMenuItemViewHolder_ViewBinding(CatalogWallMenuItemViewHolder target, View source) {
    this.target = target;

    target.mCatalogWallMenuItemTileView =
        Utils.findRequiredViewAsType(source, R.id.catalaog_wall_view, "field 'mCatalogWallMenuItemTileView'", CatalogWallMenuItemTileView.class);
  }

  @Override public void unbind() {
    CatalogWallMenuItemViewHolder target = this.target;
    // The target is nulled before clearing, so only the first unbind succeeds and any later one
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCatalogWallMenuItemTileView = null;
  }
}
