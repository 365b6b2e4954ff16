/*
 * Shows a small gallery tile with a title, a thumbnail sized from a named dimension entry, and a
 * play badge for video items, and posts the item to the event bus when tapped. The constructor
 * inflates, injects outside the layout editor, then binds views. setData stores the item that
 * onClick later sends.
 */
package com.tallatix.android.ui.customviews.tile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;

import app.catalog.CatalogItemData;

import app.core.AppUtils;
import app.core.ImageLoader;

import app.event.ParsedRecord;

import app.bus.EventBus;

import pelvovia.Dimensions;
import pelvovia.TileDimensionCache;

public class HomeGallerySmallTileView extends FrameLayout {
    private static final String TAG = HomeGallerySmallTileView.class.getSimpleName();

    @BindView(R.id.container)
    FrameLayout mCardView;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_small_gallery)
    ImageView mImage;
    @BindView(R.id.iv_play)
    ImageView mPlay;

    @BindDimen(R.dimen.gallery_tile_margin)
    int mGalleryTileMargin;

    @BindDimen(R.dimen.top_news_recycler_view_margin)
    int mGalleryRecyclerMargin;

    @BindDimen(R.dimen.top_news_small_tile_radius)
    int mRadius;


    @Inject
    TileDimensionCache dimenProvider;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppUtils imageHelper;
    @Inject
    EventBus eventBus;

    private CatalogItemData newsItem;


    public HomeGallerySmallTileView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }


    private void initView(Context context) {
        // With a null parent the XML root's layout params are ignored, and addView attaches the
        // content with this frame's default params.
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_home_gallery_small, null);

        addView(contentView);

        if (!isInEditMode()) {
            BaseApplication.getInstance().getComponent().inject(this);
        }
        // Binding runs after injection. In edit mode the injected fields stay null, which the null
        // checks in bindImage, onClick and setData tolerate.
        ButterKnife.bind(this, contentView);
    }

    private void bindImage() {
        if (imageLoader == null || imageHelper == null) return;
        if (dimenProvider == null) return;
        Dimensions dimens = dimenProvider.getTileByName(getContext(), "DIMEN_GALLERY_SMALL");

        int height = dimens.getHeight();
        int width = dimens.getWidth();

        // Card and image get the same width and height from the entry, so the image fills the card
        // exactly.
        mCardView.setLayoutParams(new LayoutParams(width,height));
        mImage.setLayoutParams(new LayoutParams(width,height));
        String url = imageHelper.getThumbnailUrl(getContext(), newsItem.getThumbnails(), 3);
        imageLoader.loadImageDirect(getContext(), url, false, mImage, ImageLoader.ImageTransform.FIT_CENTER, true);
    }

    @OnClick
    @SuppressLint("SwitchIntDef")
    void onClick() {
        // The event is sent only when something subscribes to the bus; otherwise the tap does
        // nothing.
        if (eventBus != null && eventBus.hasObservers()) {
            eventBus.send(new ParsedRecord(newsItem));
        }
    }
    public void setData(CatalogItemData data) {
        // Resetting before the null check clears a previous item's content, so a null item leaves
        // a blank title and the placeholder image.
        mImage.setImageResource(R.drawable.placeholder);
        mTitle.setText("");

        this.newsItem = data;

        if (this.newsItem != null) {
            mTitle.setText(this.newsItem.getDisplayTitle());
            bindImage();
            if(imageLoader!=null){
                imageLoader.setVisible(mPlay, this.newsItem.isVideo());
            }
        }
    }
}
