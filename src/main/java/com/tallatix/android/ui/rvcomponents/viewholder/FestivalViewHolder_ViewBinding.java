/*
 * Assigns the holder's FestivalTileView from the item view and clears it on unbind. Because the
 * target is nulled on the first unbind, a second call throws IllegalStateException.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.FestivalTileView;

public class FestivalViewHolder_ViewBinding implements Unbinder {
  private FestivalViewHolder target;

  public FestivalViewHolder_ViewBinding(FestivalViewHolder target, View source) {
    this.target = target;

    // Throws if festival_tile_view is absent from source or is not a FestivalTileView.
    target.mFestivalTileView = Utils
        .findRequiredViewAsType(source, R.id.festival_tile_view, "field 'mFestivalTileView'",
            FestivalTileView.class);
  }

  @Override
  public void unbind() {
    FestivalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFestivalTileView = null;
  }
}
