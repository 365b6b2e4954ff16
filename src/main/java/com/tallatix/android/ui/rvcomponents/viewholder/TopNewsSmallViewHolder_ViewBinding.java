/*
 * Binds the small tile field to top_news_tile_view in the item view, and drops it on unbind.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.TopNewsSmallTileView;

public class TopNewsSmallViewHolder_ViewBinding implements Unbinder {
    private TopNewsSmallViewHolder target;

    public TopNewsSmallViewHolder_ViewBinding(TopNewsSmallViewHolder target, View source) {
        this.target = target;

        target.mTopNewsTileView = Utils.findRequiredViewAsType(source, R.id.top_news_tile_view, "field 'mTopNewsTileView'", TopNewsSmallTileView.class);
    }

    @Override
    public void unbind() {
        TopNewsSmallViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target here makes any repeat call fail at the null check above.
        this.target = null;
        target.mTopNewsTileView = null;
    }
}
