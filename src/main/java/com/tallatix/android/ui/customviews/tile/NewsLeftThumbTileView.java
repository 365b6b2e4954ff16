/*
 * Shows one news item as a tile and posts it on the event bus when tapped. The constructor injects
 * dependencies, inflates the layout given by getLayout and binds views. setData then picks pastel
 * or gray styling from the item's layout index, where each style binds title, date, image and
 * background in the same order, and finally updates the play and live overlays.
 */
package com.tallatix.android.ui.customviews.tile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.application.FontManager;

import app.catalog.CatalogItemData;
import app.core.AppUtils;
import app.core.DateUtils_App;
import app.core.ImageLoader;
import app.core.ThemeManager;
import app.databinding.NewsItemBaseBinding;
import app.event.ParsedRecord;

import app.logging.Logger;

import app.bus.EventBus;

import tabs.ItemModel;
import tabs.StateModel;

import pelvovia.Dimensions;
import pelvovia.TileDimensionCache;

import javax.inject.Inject;

/**
 * Tile view for a news item with the thumbnail on the left, followed by the title and the date.
 */
@SuppressLint("NonConstantResourceId")
public class NewsLeftThumbTileView extends FrameLayout {

    /**
     * Log tag used when setData meets an unknown layout index.
     */
    private final String tag = NewsTileView.class.getSimpleName();

    @BindView(R.id.img_news_item_thumb)
    ImageView mImgThumbNail;

    @BindView(R.id.txt_news_item_title)
    TextView mTxtTitle;

    @BindView(R.id.txt_news_item_desc)
    TextView mTxtDesc;

    @BindView(R.id.iv_play)
    ImageView mPlay;

    @BindView(R.id.iv_live)
    ImageView mImageViewLive;


    /**
     * Corner radius in pixels, applied to the thumbnail and passed to the live overlay.
     */
    @BindDimen(R.dimen.news_item_thumbnail_radius)
    float mRadius;

    @Inject
    ItemModel background;

    @Inject
    AppUtils imageUrlBuilder;

    @Inject
    EventBus eventBus;

    /**
     * Supplies the "news" tile size used for both the thumbnail and the live overlay.
     */
    @Inject
    TileDimensionCache imageSizeFactory;

    @Inject
    ThemeManager resourceProvider;

    @Inject
    ImageLoader imageLoader;

    /**
     * Pastel flag holder handed to the binding; it exists only if inflation produced a binding.
     */
    private StateModel backgroundHolder;
    private NewsItemBaseBinding binding;

    public NewsLeftThumbTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    /**
     * Item last passed to setData, possibly null; the click handler posts it as is.
     */
    private CatalogItemData data;

    /**
     * Injection runs before inflation here, unlike NewsHeaderView, and is skipped in the layout
     * editor, leaving injected fields null. getLayout is called during construction, so an
     * override must not rely on a subclass's own fields, which are not yet initialised.
     */
    private void init(Context context) {
        if (!isInEditMode()) {
            BaseApplication.getInstance().getAppComponent().inject(this);
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayout(), this, false);
        if (binding != null) {
            View parentView = binding.getRoot();
            addView(parentView);
            ButterKnife.bind(this, parentView);
            backgroundHolder = new StateModel();
        }

    }

    /**
     * Pastel style: pastel gray date text on the pastel background.
     */
    private void showPastelState() {
        bindTitle();
        setDescription(R.color.pastel_gray);
        bindImage();
        setContainerBackground(true);
    }

    /**
     * Gray style used by layout indices 3 and 11: battleship grey date text on the non-pastel
     * background.
     */
    private void showGrayState() {
        bindTitle();
        setDescription(R.color.battleship_grey);
        bindImage();
        setContainerBackground(false);
    }

    /**
     * A missing thumbnail list hides the image, while a present list makes it visible again.
     * Without a size cache nothing is loaded.
     */
    private void bindImage() {
        if (data.getThumbnails() != null) {
            mImgThumbNail.setVisibility(View.VISIBLE);
            if (imageSizeFactory != null) {
                Dimensions mugshotDimen = imageSizeFactory.getTileByName(getContext(), "news");
                // The URL is built from the item's thumbnail list by imageUrlBuilder and loaded
                // center-cropped at the tile's size with rounded corners.
                String imageUrl = imageUrlBuilder.getThumbnailUrl(getContext(), data.getThumbnails(), 3);
                imageLoader.loadSizedImage(getContext(), imageUrl, false, mImgThumbNail, ImageLoader.ImageTransform.CENTER_CROP, mugshotDimen.getWidth(), mugshotDimen.getHeight(), mRadius, true);
            }
        } else {
            mImgThumbNail.setVisibility(View.GONE);
        }
    }

    private void bindTitle() {
        mTxtTitle.setText(data.getDisplayTitle());
    }

    /**
     * Stores the flag and passes the injected model and state to the binding; nothing changes when
     * the model was not injected.
     */
    private void setContainerBackground(boolean pastel) {
        if (background != null && backgroundHolder != null) {
            backgroundHolder.setPastel(pastel);
            if (binding != null) {
                binding.setModel(background);
                binding.setItemModel(backgroundHolder);
            }
        }
    }

    /**
     * Turns the publish date into the description line. The string goes through Long.parseLong, so
     * a non-numeric value throws NumberFormatException. For index 11 a non-empty getUserName2 is
     * prefixed with no separator, so "X" is followed directly by the formatted date. A null item
     * or date leaves the previous text and color.
     */
    private void setDescription(int colorResource) {
        if (data != null && data.getPublishDate() != null) {
            String dateLabel = DateUtils_App.formatEpochSeconds(Long.parseLong(data.getPublishDate()));
            if (data.getLayoutIndex() == 11) {
                String dateLabel2 = data.getUserName2();
                if (!TextUtils.isEmpty(dateLabel2))
                    dateLabel = dateLabel2 + dateLabel;
            }
            FontManager.getInstance().applyToTextViewWithLanguage(mTxtDesc, 1, "en");
            mTxtDesc.setText(dateLabel);

            mTxtDesc.setTextColor(ContextCompat.getColor(getContext(), colorResource));
        }
    }

    /**
     * Posts the stored item only when the bus has observers; after setData(null) that item is
     * null.
     */
    @OnClick(R.id.news_tile_container)
    void onContainerClick() {
        if (eventBus != null && eventBus.hasObservers()) {
            eventBus.post(new ParsedRecord(data));
        }
    }

    @SuppressLint("SwitchIntDef")
    public void setData(CatalogItemData data2) {

        // The item is stored before the null check, so a null call still replaces what a later tap
        // posts while leaving the views unchanged.
        this.data = data2;
        if (data2 == null) {
            return;
        }

        int type = data.getLayoutIndex();
        switch (type) {
            case 4:
                showPastelState();
                break;
            case 3:
                showGrayState();
                break;
            case 11:
                showGrayState();
                break;
            // Unknown indices are only logged; text and image keep their earlier content, but the
            // overlays below still update.
            default:
                Logger.log(tag, "Type Not found");
                break;
        }

        // The play icon follows isVideo, and the live overlay gets the media type, overlay tag,
        // tile size and radius.
        if(imageLoader != null) {
            imageLoader.setVisible(mPlay, this.data.isVideo());
            Dimensions dimensions = imageSizeFactory.getTileByName(getContext(), "news");
            imageLoader.loadLiveStream(mImageViewLive, data2.getMediaType(), data2.getOverlayTag(), dimensions, mRadius);
        }
    }

    /**
     * Layout inflated by init; a subclass may return another layout, but it must contain every
     * bound id because binding requires each of them.
     */
    protected int getLayout() {
        return R.layout.view_news_item_left_thumbnail;
    }
}
