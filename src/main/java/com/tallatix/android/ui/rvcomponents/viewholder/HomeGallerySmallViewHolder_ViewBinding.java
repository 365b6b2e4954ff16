/*
 * Finds the holder's HomeGallerySmallTileView by id when constructed and nulls it on unbind. The
 * first unbind clears the target, so any later call throws IllegalStateException.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.HomeGallerySmallTileView;

public class HomeGallerySmallViewHolder_ViewBinding implements Unbinder {
  private HomeGallerySmallViewHolder target;

  public HomeGallerySmallViewHolder_ViewBinding(HomeGallerySmallViewHolder target, View source) {
    this.target = target;

    // Throws if small_gallery_tile_view is absent from source or is not a
    // HomeGallerySmallTileView.
    target.mHomeGalleryTileView = Utils
        .findRequiredViewAsType(source, R.id.small_gallery_tile_view, "field 'mHomeGalleryTileView'",
            HomeGallerySmallTileView.class);
  }

  @Override
  public void unbind() {
    HomeGallerySmallViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeGalleryTileView = null;
  }
}
