/*
 * Binds the grid RecyclerView and its container from the root view and reads the tile margin as
 * whole pixels. On unbind it clears the two view references.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class CatalogWallMenuViewHolder_ViewBinding implements Unbinder {
  private CatalogWallMenuViewHolder target;

  public CatalogWallMenuViewHolder_ViewBinding(CatalogWallMenuViewHolder target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_top_news_grid, "field 'mRecyclerView'", RecyclerView.class);
    target.mMainContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mMainContainer'", LinearLayout.class);

    // The margin is read from the source view's resources, so it matches the density of that
    // context.
    Resources res = source.getContext().getResources();
    target.mTileMargin = res.getDimensionPixelSize(R.dimen.wall_tile_margin);
  }

  @Override public void unbind() {
    CatalogWallMenuViewHolder target = this.target;
    // A repeated unbind throws here, because the first call nulls the target. The margin int is
    // left as it is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mMainContainer = null;
  }
}
