/*
 * Binds a catalog banner row. bind first hides the slider, the main image and the play button,
 * then switches on the item's details type. Video types get a banner image plus a play button, the
 * carousel type gets a media slider, and the news types get a banner image only. Banner images are
 * sized from the tile dimensions named "DIMEN_DETAIL_BANNER", and loadImage writes that size into
 * the ImageView's FrameLayout params before passing the URL to the injected image loader.
 * Injection runs in createViewHolder, so the injected fields stay null until the first holder is
 * made, and bindBanner does nothing while any of its three dependencies is null.
 */
package app.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.io.model.catalog.MediaList;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.customviews.tile.SliderCarouselView;
import com.tallatix.android.ui.rvcomponents.viewholder.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.bus.EventBus;
import app.catalog.CatalogItemData;
import app.catalog.ContentItem;
import app.core.AppConfig;
import app.core.AppUtils;
import app.core.ImageLoader;
import app.event.VideoHolder;
import app.model.CatalogItem;
import pelvovia.Dimensions;
import pelvovia.TileDimensionCache;

public class BannerDelegate implements BaseItemAdapter.ItemViewDelegate<BannerViewHolder, CatalogItem> {
    /**
     * Used only by loadImage, with no null check there. Set by injection in createViewHolder.
     */
    @Inject
    ImageLoader bannerRepo;
    /**
     * Gives the thumbnail URL and credit text from the item's thumbnails. Used by bindBanner and
     * by bindCredits.
     */
    @Inject
    AppUtils thumbnailRepo;
    @Inject
    TileDimensionCache dimenProvider;
    /**
     * Receives the VideoHolder posted by the play button. A post is skipped unless the bus is
     * non-null and registered.
     */
    @Inject
    EventBus eventBus;

    /**
     * Credits and source visibility are set for every banner. The image path then splits on media
     * type. Any media type other than breaking news loads the thumbnail and hides the lower plate.
     * For "breaking_news", an empty thumbnail URL falls back to the configured breaking plate
     * image with no lower plate. A present thumbnail is loaded together with the configured
     * lower-plate image into mImageViewLowerPlate, both at the same requested size.
     */
    private void bindBanner(final BannerViewHolder holder, final CatalogListItem listItem) {
        if (bannerRepo != null && thumbnailRepo != null && dimenProvider != null) {
            ImageView imageView = holder.mImageView;
            final Context context = imageView.getContext();
            // This width and height become the layout params of every image this method loads, the
            // lower plate included.
            Dimensions viewDimens = dimenProvider.getTileByName(context, "DIMEN_DETAIL_BANNER");
            final int reqWidth = viewDimens.getWidth();
            int reqHeight = viewDimens.getHeight();

            //Set the credits
            bindCredits(holder, listItem, context);

            // Only visibility is set here; the source text itself is not written by this method.
            if (listItem.getSource() != null && !TextUtils.isEmpty(listItem.getSource()))
                holder.mSource.setVisibility(View.VISIBLE);
            else
                holder.mSource.setVisibility(View.GONE);

            // getMediaType is dereferenced directly, so a null media type throws. The match
            // ignores case, so "BREAKING_NEWS" also takes the else branch.
            if (!listItem.getMediaType().equalsIgnoreCase("breaking_news")) {
                holder.mImageViewLowerPlate.setVisibility(View.GONE);
                if (thumbnailRepo != null && dimenProvider != null) {
                    String thumbnailUrl = thumbnailRepo.getThumbnailUrl(context, listItem.getThumbnails(), 3);
                    loadImage(context, thumbnailUrl, reqWidth, reqHeight, imageView);
                }
            } else {
                String thumbnailUrl = thumbnailRepo.getThumbnailUrl(context, listItem.getThumbnails(), 3);
                if (TextUtils.isEmpty(thumbnailUrl)) {
                    if (thumbnailRepo != null && dimenProvider != null) {
                        holder.mImageViewLowerPlate.setVisibility(View.GONE);
                        // String.valueOf turns a null URL into the text "null", so loadImage
                        // always receives a non-null string.
                        String url = String.valueOf(AppConfig.getInstance().getBreakingPlateThumb().getUrl());
                        loadImage(context, url, reqWidth, reqHeight, imageView);
                    }
                } else {
                    if (thumbnailRepo != null && dimenProvider != null) {
                        holder.mImageViewLowerPlate.setVisibility(View.VISIBLE);
                        String lowerPlateUrl = String.valueOf(AppConfig.getInstance().getBreakingLowerThumb().getUrl());
                        loadImage(context, thumbnailUrl, reqWidth, reqHeight, imageView);
                        ImageView imgIconPlate = holder.mImageViewLowerPlate;
                        loadImage(context, lowerPlateUrl, reqWidth, reqHeight, imgIconPlate);

                    }

                }
            }
        }
    }

    /**
     * Shows mCreditContainer with the credit text when the credits are non-empty, and hides it
     * otherwise. thumbnailRepo is used without a null check, so the caller must already have
     * checked it, as bindBanner does.
     */
    private void bindCredits(BannerViewHolder holder, CatalogListItem listItem, Context context) {
        String credits = thumbnailRepo.getThumbnailCredits(context, listItem.getThumbnails());

        if (credits == null || TextUtils.isEmpty(credits)) {
            holder.mCreditContainer.setVisibility(View.GONE);
        } else {
            holder.mCreditContainer.setVisibility(View.VISIBLE);
            holder.mCredits.setText(credits);
        }
    }

    /**
     * Wraps each MediaList in a CatalogItemData, keeping their order, then fills the slider and
     * shows it. A null or empty list leaves the slider GONE, as bind set it.
     */
    private void bindMediaSlider(BannerViewHolder holder, CatalogListItem item) {
        List<MediaList> mediaList = item.getMediaLists();
        if (mediaList != null && !mediaList.isEmpty()) {
            List<CatalogItemData> catalogItemDataList = new ArrayList<>();
            for (MediaList media : mediaList) {
                CatalogItemData catalogItem = new CatalogItemData(media);
                catalogItemDataList.add(catalogItem);
            }

            SliderCarouselView sliderCarouselView = holder.mSliderCarouselView;
            sliderCarouselView.setItems(catalogItemDataList, 3);
            sliderCarouselView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the play icon and sets a click listener that posts a VideoHolder wrapping this item.
     * Each bind replaces the listener, so a recycled holder always plays the item it currently
     * shows.
     */
    private void bindPlayButton(BannerViewHolder holder, final CatalogListItem item) {
        ImageView mImgPlay = holder.mImgPlay;
        mImgPlay.setVisibility(View.VISIBLE);
        mImgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventBus != null && eventBus.isRegistered()) {
                    eventBus.post(new VideoHolder(new ContentItem(item)));
                }
            }
        });
    }

    @Override
    public void bind(BannerViewHolder holder, CatalogItem item, int position, String id) {
        // Holders are recycled, so these three views are reset on every bind and each case shows
        // only what it needs. Unmatched details types leave all three hidden.
        holder.mSliderCarouselView.setVisibility(View.GONE);
        holder.mImageView.setVisibility(View.GONE);
        holder.mImgPlay.setVisibility(View.GONE);
        CatalogListItem listItem = item.getCatalogItem();

        if (listItem != null) {
            // A switch on a String calls hashCode on it, so a null details type throws here.
            switch (listItem.getDetailsType()) {


                case "live_video":
                case "video":
                    bindBanner(holder, listItem);
                    bindPlayButton(holder, listItem);
                    break;

                case "news_carousal":
                    bindMediaSlider(holder, listItem);
                    break;

                // Falls through to the next two labels, so a "news_image" item gets a banner
                // without a play button.
                case "news_image":

                case "news_details":
                case "news_timeline":
                    bindBanner(holder, listItem);
                    break;
            }
        }

    }

    @Override
    public void onViewRecycled(BannerViewHolder holder) {

    }

    @Override
    public BannerViewHolder createViewHolder(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        ViewGroup viewGroup1 = (ViewGroup) inflater.inflate(BannerViewHolder.getLayoutRes(), viewGroup, false);
        // Injection runs again for every holder created and reassigns the fields. bind relies on
        // it having run at least once.
        BaseApplication.getInstance().getAppComponent().inject(this);
        BannerViewHolder holder = new BannerViewHolder(viewGroup1);
        return holder;
    }


    /**
     * The current layout params are cast to FrameLayout.LayoutParams, so the ImageView must sit in
     * a FrameLayout or the cast throws. The size is set before the load so that the view and the
     * request match: a 720x405 tile gives a 720x405 view and a 720x405 load. The view is made
     * VISIBLE after the load starts.
     */
    protected void loadImage(Context context, String url, int reqWidth, int reqHeight, ImageView imageView) {


        // update the layout params to adjust to change
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        params.width = reqWidth;
        params.height = reqHeight;
        imageView.setLayoutParams(params);
        bannerRepo.loadImageInto(context, url, true, imageView, ImageLoader.ImageTransform.NONE, reqWidth, reqHeight, true);
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getViewType() {
        return 46;
    }
}
