/*
 * Binds the holder's big tile field to top_news_tile_view in the item view, and clears it again on
 * unbind.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.TopNewsBigTileView;

public class TopNewsBigViewHolder_ViewBinding implements Unbinder {
    private TopNewsBigViewHolder target;

    public TopNewsBigViewHolder_ViewBinding(TopNewsBigViewHolder target, View source) {
        this.target = target;

        target.mTopNewsTileView = Utils.findRequiredViewAsType(source, R.id.top_news_tile_view, "field 'mTopNewsTileView'", TopNewsBigTileView.class);
    }

    @Override
    public void unbind() {
        TopNewsBigViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first turns any second unbind() into an IllegalStateException.
        this.target = null;

        target.mTopNewsTileView = null;
    }

}
