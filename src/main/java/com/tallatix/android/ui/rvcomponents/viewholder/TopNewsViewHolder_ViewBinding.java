/*
 * Binds the grid holder's Toro Container and main container by id, and resolves the tile margin
 * used by its item decoration. unbind() clears the two view fields.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.tallatix.android.R;

import im.ene.toro.widget.Container;

public class TopNewsViewHolder_ViewBinding implements Unbinder {
    private TopNewsViewHolder target;

    public TopNewsViewHolder_ViewBinding(TopNewsViewHolder target, View source) {
        this.target = target;

        // The view must be a Toro Container, not just a RecyclerView, because the holder calls
        // filterBy, savePlaybackInfo and setPlayerSelector on it.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_top_news_grid, "field 'mRecyclerView'", Container.class);
        target.mMainContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mMainContainer'", LinearLayout.class);
        // This is the one_by_two margin, which is a different dimension from the gallery holder's
        // gallery_tile_margin.
        target.mTileMargin = source.getContext().getResources().getDimensionPixelSize(R.dimen.one_by_two_tile_margin);
    }

    @Override
    public void unbind() {
        TopNewsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mMainContainer = null;
    }
}
