/*
 * Binds a NewsHeaderViewHolder's header view from its item view and releases it on unbind.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.NewsHeaderView;

public class NewsHeaderViewHolder_ViewBinding implements Unbinder {
    private NewsHeaderViewHolder target;

    public NewsHeaderViewHolder_ViewBinding(NewsHeaderViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing or the view under it is not a NewsHeaderView.
        target.mNewsHeaderView = Utils.findRequiredViewAsType(source, R.id.news_header_view, "field 'mNewsHeaderView'", NewsHeaderView.class);
    }

    @Override
    public void unbind() {
        NewsHeaderViewHolder target = this.target;
        // Only the first unbind succeeds; a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNewsHeaderView = null;
    }
}
