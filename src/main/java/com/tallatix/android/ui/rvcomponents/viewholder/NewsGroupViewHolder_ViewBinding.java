/*
 * Binds a NewsGroupViewHolder's group view from its item view and releases it on unbind.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.NewsGroupView;

public class NewsGroupViewHolder_ViewBinding implements Unbinder {
    private NewsGroupViewHolder target;

    public NewsGroupViewHolder_ViewBinding(NewsGroupViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing or the view under it is not a NewsGroupView.
        target.mNewsGroupView = Utils.findRequiredViewAsType(source, R.id.groupView, "field 'mNewsGroupView'", NewsGroupView.class);
    }

    @Override
    public void unbind() {
        NewsGroupViewHolder target = this.target;
        // Only the first unbind succeeds; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNewsGroupView = null;
    }
}
