/*
 * Binds a NewsItemLeftThumbViewHolder's tile view from its item view and releases it on unbind.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.NewsLeftThumbTileView;

public class NewsItemLeftThumbViewHolder_ViewBinding implements Unbinder {
    private NewsItemLeftThumbViewHolder target;

    public NewsItemLeftThumbViewHolder_ViewBinding(NewsItemLeftThumbViewHolder target, View source) {
        this.target = target;

        // This is the same id NewsItemViewHolder uses, but here the view must be a
        // NewsLeftThumbTileView, so the inflated layout decides which holder fits.
        target.mNewsTileView = Utils.findRequiredViewAsType(source, R.id.news_tile_view, "field 'mNewsTileView'", NewsLeftThumbTileView.class);
    }

    @Override
    public void unbind() {
        NewsItemLeftThumbViewHolder target = this.target;
        // Only the first unbind succeeds; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNewsTileView = null;
    }
}
