/*
 * Binds a NewsItemViewHolder's tile view from its item view and releases it on unbind.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.NewsTileView;

public class NewsItemViewHolder_ViewBinding implements Unbinder {
    private NewsItemViewHolder target;

    public NewsItemViewHolder_ViewBinding(NewsItemViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing or the view under it is not a NewsTileView.
        target.mNewsTileView = Utils.findRequiredViewAsType(source, R.id.news_tile_view, "field 'mNewsTileView'", NewsTileView.class);
    }

    @Override
    public void unbind() {
        NewsItemViewHolder target = this.target;
        // Only the first unbind succeeds; a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNewsTileView = null;
    }
}
