/*
 * Wraps the HomeGallerySmallTileView inflated from the layout returned by getLayoutId.
 * HomeGallerySmallViewHolder_ViewBinding fills the one field before the holder is used.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.HomeGallerySmallTileView;

import app.mvp.BaseViewHolder;

public class HomeGallerySmallViewHolder extends BaseViewHolder {

    @BindView(R.id.small_gallery_tile_view)
    public HomeGallerySmallTileView mHomeGalleryTileView;

    public HomeGallerySmallViewHolder(View itemView) {
        super(itemView);
    }

    public static int getLayoutId() {
        return R.layout.layout_small_home_gallery;
    }
}
