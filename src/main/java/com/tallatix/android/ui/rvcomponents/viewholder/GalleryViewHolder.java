/*
 * Holds the GalleryItemView of one gallery item row. GalleryViewHolder_ViewBinding fills it from
 * the layout returned by getLayoutId.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.GalleryItemView;

import app.mvp.BaseViewHolder;

public class GalleryViewHolder extends BaseViewHolder {

    @BindView(R.id.gallery_view)
    public GalleryItemView mGalleryView;

    public GalleryViewHolder(View itemView) {
        super(itemView);
    }

    public static int getLayoutId() {
        return R.layout.item_gallery;
    }
}
