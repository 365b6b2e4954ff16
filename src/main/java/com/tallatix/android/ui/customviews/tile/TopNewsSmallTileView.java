/*
 * Fills a small news card from a CatalogItemData: the title, a thumbnail sized from the dimension
 * cache, an optional plate image, a play icon and a live indicator. BaseTileView's constructor
 * injects dependencies, inflates the layout from getLayoutId and binds the views before setData
 * can run. setData picks the images by media type and passes each through loadImage, which forces
 * the container and the image view to the cached size. A click on the card posts the stored item
 * to the event bus.
 */
package com.tallatix.android.ui.customviews.tile;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import app.catalog.CatalogItemData;
import app.core.AppConfig;
import app.core.ImageLoader;
import app.event.ParsedRecord;
import pelvovia.Dimensions;

public class TopNewsSmallTileView extends BaseTileView {

    @BindView(R.id.txt_top_news_item_title_small)
    EBharatTextView mTxtTitle;

    @BindView(R.id.txt_top_news_item_desc_small)
    EBharatTextView mTxtDesc;

    @BindView(R.id.img_top_news_item_small)
    ImageView mThumbnail;
    @BindView(R.id.img_top_news_item_lower_plate)
    ImageView mlowerplate;

    @BindView(R.id.top_news_item_bottom_layout)
    View mBottomLayout;

    @BindView(R.id.cv_card_container)
    CardView mCardView;

    @BindView(R.id.fl_container)
    FrameLayout mImageContainer;

    @BindView(R.id.iv_play)
    ImageView mPlay;

    @BindView(R.id.iv_live)
    ImageView mImageViewLiveIcon;

    private CatalogItemData newsItem;

    public TopNewsSmallTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_top_news_small_tile;
    }

    @OnClick
    void onContainerClick() {
        // The post is skipped when nothing observes the bus. It carries the item from the last
        // setData call.
        if(eventDispatcher!=null &&eventDispatcher.hasObservers()){
            eventDispatcher.post(new ParsedRecord(newsItem));
        }
    }

    /**
     * Sets the top news item.
     *
     * @param newsItem the news item
     */
    public void setData(final CatalogItemData newsItem) {
        this.newsItem = newsItem;
        // A null item is stored, but every view is left as it was.
        if (newsItem != null) {

            bindText(mTxtTitle, newsItem.getDisplayTitle());

            // One cached size serves every image in this call. For example, 320 × 180 makes the
            // container and each image view exactly 320 × 180 pixels.
            Dimensions dimen = dimensionProvider.getTileByName(
                    getContext(), "DIMEN_SMALL_TILE_TYPE");
            int width = dimen.getWidth();
            int height = dimen.getHeight();
            // For breaking_news with no thumbnail URL, the plate is hidden and the configured
            // breaking plate image goes into mThumbnail. With a thumbnail URL, the thumbnail fills
            // mThumbnail and the configured lower image fills the now visible mlowerplate, both
            // sized through the same container.
            if (this.newsItem.getMediaType().equalsIgnoreCase("breaking_news")) {
                String newsUrl = urlResolver.getThumbnailUrl(
                        getContext(), newsItem.getThumbnails(), 3);
                if (TextUtils.isEmpty(newsUrl)) {
                    if (urlResolver != null && dimensionProvider != null) {
                        mlowerplate.setVisibility(GONE);
                        String urls = String.valueOf(AppConfig.getInstance().getBreakingPlateThumb().getUrl());
                        loadImage(urls, width, height,
                                mImageContainer, mThumbnail);
                    }
                }else{
                    if (urlResolver != null && dimensionProvider != null) {
                        mlowerplate.setVisibility(VISIBLE);
                        String url = String.valueOf(AppConfig.getInstance().getBreakingLowerThumb().getUrl());
                        loadImage(newsUrl, width, height,
                                mImageContainer, mThumbnail);
                        loadImage(url, width, height,
                                mImageContainer, mlowerplate);
                    }
                }
            }else {
                // Other media types never show the plate.
                mlowerplate.setVisibility(GONE);

                if (urlResolver != null && dimensionProvider != null) {
                    String newsUrl = urlResolver.getThumbnailUrl(
                            getContext(), newsItem.getThumbnails(), 3);


                    loadImage(newsUrl, width, height,
                            mImageContainer, mThumbnail);

                }
            }
            if (imageLoader != null) {
                imageLoader.setVisible(mPlay, this.newsItem.isVideo());
                // dimen and 0.0F are passed through unchanged, and isVideo alone decides whether
                // mPlay is shown.
                imageLoader.loadLiveStream(mImageViewLiveIcon, newsItem.getMediaType(), newsItem.getOverlayTag(), dimen, 0.0F);
            }
        }

    }

    private void loadImage(String uri, int width, int height,
                           ViewGroup layout, ImageView imageView) {
        // The cast requires the container's params to be LinearLayout.LayoutParams. The
        // FrameLayout.LayoutParams set on the image view below require its parent to be a
        // FrameLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
        params.width = width;
        params.height = height;
        // The container receives new params of exactly width × height instead of the edited ones,
        // so any margins or weight on its previous params are not kept.
        layout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        imageView.setLayoutParams(layoutParams);
        if (imageLoader != null) {
            // FIT_CENTER is used here, while BaseTileView.loadImageInto uses NONE.
            imageLoader.loadImageDirect(getContext(), uri, false, imageView, ImageLoader.ImageTransform.FIT_CENTER, true);
        }
    }
}
