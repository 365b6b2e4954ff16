/*
 * Binds NewsLeftThumbTileView's five views and its thumbnail radius from the inflated layout and
 * routes taps on the tile container to onContainerClick. ButterKnife.bind in the view's init
 * creates it; unbind clears the views and the click listener once, and a second call throws.
 */
package com.tallatix.android.ui.customviews.tile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatix.android.R;

@SuppressWarnings("unchecked")
public class NewsLeftThumbTileView_ViewBinding implements Unbinder {

    private NewsLeftThumbTileView target;

    /**
     * The tile container has no field in the view, so this reference is how unbind reaches it to
     * drop the listener.
     */
    @Nullable
    private View containerClickView;

    @UiThread
    public NewsLeftThumbTileView_ViewBinding(NewsLeftThumbTileView target, View source) {
        this.target = target;
        target.mImgThumbNail = Utils.findRequiredViewAsType(source, R.id.img_news_item_thumb, "field 'mImgThumbNail'", ImageView.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_news_item_title, "field 'mTxtTitle'", TextView.class);
        target.mTxtDesc = Utils.findRequiredViewAsType(source, R.id.txt_news_item_desc, "field 'mTxtDesc'", TextView.class);
        target.mPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mPlay'", ImageView.class);
        target.mImageViewLive = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'mImageViewLive'", ImageView.class);
        // A missing container id throws IllegalStateException at bind time, naming the click
        // method.
        View containerClickView = Utils.findRequiredView(source, R.id.news_tile_container, "method 'onContainerClick'");
        this.containerClickView = containerClickView;
        containerClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContainerClick();
            }
        });
        // Radius read in pixels via getDimension.
        target.mRadius = source.getContext().getResources().getDimension(R.dimen.news_item_thumbnail_radius);

    }

    @Override
    @CallSuper
    public void unbind() {
        NewsLeftThumbTileView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of touching the view again.
        this.target = null;

        // Only view references are cleared; mRadius keeps its value.
        target.mImgThumbNail = null;
        target.mTxtTitle = null;
        target.mTxtDesc = null;
        target.mPlay = null;
        target.mImageViewLive = null;

        containerClickView.setOnClickListener(null);
        containerClickView = null;
    }
}
