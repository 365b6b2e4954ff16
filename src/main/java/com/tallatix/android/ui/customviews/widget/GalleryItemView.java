/*
 * A gallery cell that inflates its layout, gets its dependencies from the application component
 * and binds its child views, then shows one MediaTrack per bind call. bind sets the selection
 * overlay, video icon and count label, sizes the image container from the named gallery dimension,
 * and loads the image at that size. A click on the image posts a SegmentEntry carrying the item
 * and its position on the injected EventBus.
 */
package com.tallatix.android.ui.customviews.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.bus.EventBus;
import app.catalog.MediaTrack;
import app.core.AppUtils;
import app.core.ImageLoader;
import app.event.SegmentEntry;
import pelvovia.Dimensions;
import pelvovia.TileDimensionCache;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;

public class GalleryItemView extends FrameLayout {

    @BindView(R.id.img_gallery)
    ImageView mImage;

    @BindView(R.id.gallery_container)
    RelativeLayout mImageContainer;

    @BindView(R.id.selector)
    View mSelector;

    @BindView(R.id.img_video)
    View mImgVideo;

    @BindView(R.id.tv_count)
    TextView mTvCount;

    private Unbinder unbinder;
    private int position;
    private MediaTrack item;

    @Inject
    AppUtils thumbnailLoader;

    @Inject
    TileDimensionCache dimenProvider;

    @Inject
    ImageLoader imageLoader;

    @Inject
    EventBus clickListener;


    public GalleryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    private void setupView(Context context) {
        // Inflation must come before ButterKnife.bind so the bound ids exist; injection happens
        // between the two and must finish before bind() or a click reads the injected fields.
        View view = View.inflate(context, R.layout.layout_gallery_item_view, this);
        BaseApplication.getInstance().getAppComponent().inject(this);
        unbinder = ButterKnife.bind(this, view);
    }

    private void updateImageSize() {
        // Without an injected cache, the container is not resized and no image loads.
        if (dimenProvider != null) {
            Dimensions dimensions = dimenProvider.getTileByName(getContext(), "DIMEN_GALLERY");
            loadImage(item.getUrl(), dimensions.getWidth(), dimensions.getHeight());
        }
    }

    public void bind(MediaTrack item, int position, boolean isVideo) {

        this.item = item;
        this.position = position;

        // A null item leaves all visibility as it was and loads nothing, and later clicks are
        // ignored.
        if (this.item != null) {
            mSelector.setVisibility(item.isSelected() ? VISIBLE : GONE);
            mImgVideo.setVisibility(this.item.isVisible() ? VISIBLE : GONE);
            mTvCount.setVisibility(isVideo ? VISIBLE : GONE);

            if (isVideo) {
                mTvCount.setText(String.valueOf(this.item.getCount()));
            }
            updateImageSize();
        }
    }

    @OnClick(R.id.img_gallery)
    void onClick() {
        if (clickListener != null && clickListener.hasObservers()) {
            if (item != null) {
                clickListener.post(new SegmentEntry(item, position));
            }
        }

    }

    synchronized void loadImage(String imgUrl, int width, int height) {
        // The cast assumes the container's layout params are FrameLayout ones; any other type
        // throws ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mImageContainer.getLayoutParams();
        params.width = width;
        params.height = height;
        mImageContainer.setLayoutParams(params);

        // An empty or null URL still resizes the container but leaves the previous image in place.
        if (!TextUtils.isEmpty(imgUrl) && imageLoader != null) {
            imageLoader.loadImageInto(getContext(), imgUrl, false, mImage,
                    ImageLoader.ImageTransform.CENTER_CROP, width, height, false);
        }
    }


}
