/*
 * Binds the gallery holder's grid and container views by id and resolves its tile margin in
 * pixels. unbind() clears only the two view fields.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class TopNewsGalleryViewHolder_ViewBinding implements Unbinder {
    private TopNewsGalleryViewHolder target;

    public TopNewsGalleryViewHolder_ViewBinding(TopNewsGalleryViewHolder target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_top_news_grid, "field 'mRecyclerView'", RecyclerView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
        // The margin is resolved here during binding, and the holder's setupRecyclerView passes it
        // to the item decoration.
        target.mTileMargin = source.getContext().getResources().getDimensionPixelSize(R.dimen.gallery_tile_margin);
    }

    @Override
    public void unbind() {
        TopNewsGalleryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Only one unbind() is allowed per binding; the second one finds a null target and throws.
        this.target = null;
        target.mRecyclerView = null;
        target.mContainer = null;
    }
}
