/*
 * Binds the video tile field to top_news_video_view in the item view, and clears it on unbind.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.TopNewsBigVideoTileView;

public class TopVideoViewHolder_ViewBinding implements Unbinder {
    private TopVideoViewHolder target;

    public TopVideoViewHolder_ViewBinding(TopVideoViewHolder target, View source) {
        this.target = target;

        target.mVideoPlayerView = Utils.findRequiredViewAsType(source, R.id.top_news_video_view, "field 'mVideoPlayerView'", TopNewsBigVideoTileView.class);
    }

    @Override
    public void unbind() {
        TopVideoViewHolder target = this.target;
        // Because the target is nulled first, a second unbind() throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoPlayerView = null;
    }
}
