/*
 * Wires a NewsTileView to its inflated root when ButterKnife.bind runs. Each annotated view field
 * is looked up by id and cast to its type, the container gets a click listener that forwards to
 * onContainerClick, and the thumbnail radius is read from resources. unbind reverses this once by
 * nulling the view fields and detaching the listener; a second call throws IllegalStateException.
 */
package com.tallatix.android.ui.customviews.tile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatix.android.R;

public class NewsTileView_ViewBinding implements Unbinder {
    private NewsTileView target;
    private View containerView;

    public NewsTileView_ViewBinding(NewsTileView target, View source) {
        this.target = target;

        target.mImgThumbNail = Utils.findRequiredViewAsType(source, R.id.img_news_item_thumb, "field 'mImgThumbNail'", ImageView.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_news_item_title, "field 'mTxtTitle'", TextView.class);
        target.mTxtDesc = Utils.findRequiredViewAsType(source, R.id.txt_news_item_desc, "field 'mTxtDesc'", TextView.class);
        target.mPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mPlay'", ImageView.class);
        target.mImageViewLive = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'mImageViewLive'", ImageView.class);
        // The container is kept in a field so unbind can remove its listener later.
        View view = Utils.findRequiredView(source, R.id.news_tile_container, "method 'onContainerClick'");
        containerView = view;
        // The debouncing listener suppresses rapid repeat clicks before calling the target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContainerClick();
            }
        });
        // getDimension resolves the radius in pixels from the source view's resources.
        target.mRadius = source.getContext().getResources().getDimension(R.dimen.news_item_thumbnail_radius);
    }

    @Override
    public void unbind() {
        NewsTileView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgThumbNail = null;
        target.mTxtTitle = null;
        target.mTxtDesc = null;
        target.mPlay = null;
        target.mImageViewLive = null;

        containerView.setOnClickListener(null);
        containerView = null;
    }
}
