/*
 * Shows a most-viewed tile with a sized, rounded thumbnail, a title, a play icon for video items
 * and, for one layout type, a view-all button. The constructor inflates, injects outside the
 * layout editor, then binds views. setData stores the item and runs the bind steps for a non-null
 * item. Both click handlers read that stored item, post on the bus only when it has observers, and
 * then log an analytics event.
 */
package com.tallatix.android.ui.customviews.tile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import app.event.RecordHolder;

import analytics2.FirebaseTracker;
import analytics2.TileConstants;

import app.bus.EventBus;

import pelvovia.Dimensions;
import pelvovia.TileDimensionCache;

public class MostViewedView extends FrameLayout {
    @BindView(R.id.img_most_viewed)
    ImageView mThumbNail;
    @BindView(R.id.txt_most_viewed_title)
    TextView mTxtTitle;
    @BindView(R.id.iv_play_icon)
    ImageView mPlayIcon;
    @BindView(R.id.view_all)
    Button mButtonViewAll;
    @BindView(R.id.view_all_container)
    RelativeLayout mViewAllContainer;

    /**
     * Read as a float and passed to loadSizedImage as the corner radius.
     */
    @BindDimen(R.dimen.margin_10dp)
    float mRadius;

    @Inject
    EventBus eventBus;

    @Inject
    FirebaseTracker analytics;

    @Inject
    TileDimensionCache dimenProvider;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppUtils imageHelper;

    private CatalogItemData newsItem;


    public MostViewedView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_most_viewed, null);

        addView(contentView);

        if (!isInEditMode()) {
            BaseApplication.getInstance().getComponent().inject(this);
        }

        ButterKnife.bind(this, contentView);
    }


    private void trackEvent(String text, String source, String sortKey) {
        // The tracker stays null in the layout editor, so logging is skipped there.
        if (analytics != null) {
            analytics.logEvent(text, source, sortKey);
        }
    }

    private void updatePlayIcon() {

        // Both states are set each time, so a reused tile does not keep the play icon from an
        // earlier video item.
        if (newsItem.isVideo()) {
            mPlayIcon.setVisibility(View.VISIBLE);
        } else {
            mPlayIcon.setVisibility(View.GONE);
        }

    }

    private void loadThumbnail() {


        if (dimenProvider == null) return;
        Dimensions dimens = dimenProvider.getTileByName(getContext(), "DIMEN_MOST_VIEWED");

        String url;
        // equals is called on the media type, so it must be non-null here; live news items get one
        // fixed image instead of a thumbnail.
        if (newsItem.getMediaType().equals("live_news")) {
            url = "https://images.newsportal.example/images/live-newstime.jpg";
        } else {
            url = imageHelper.getThumbnailUrl(getContext(), newsItem.getThumbnails(), 3);
        }


        // Width and height come from the named dimension entry, CENTER_CROP fills that box, and
        // mRadius rounds the corners.
        imageLoader.loadSizedImage(getContext(), url, false, mThumbNail, ImageLoader.ImageTransform.CENTER_CROP, dimens.getWidth(), dimens.getHeight(), mRadius, true);
    }

    private void bindTitle() {
        mTxtTitle.setText(newsItem.getDisplayTitle());
    }

    private void showViewAll() {
        mViewAllContainer.setVisibility(View.VISIBLE);
    }

    @OnClick
    void onContainerClick() {
        if (eventBus != null && eventBus.hasObservers()) {
            eventBus.send(new ParsedRecord(newsItem));
            // A video item with content type video gets LABEL_VIDEO, and a video item with content
            // type article gets LABEL_VIDEO_ARTICLE. Every other item, including any non-video
            // item, keeps LABEL_DEFAULT.
            String tileId = TileConstants.LABEL_DEFAULT;
            if((newsItem.isVideo() && newsItem.getContentType().equals("video"))) {
               tileId = TileConstants.LABEL_VIDEO;
            } else if(newsItem.isVideo() && newsItem.getContentType().equals("article")) {
                //Use this as custom label for video (article)
                tileId = TileConstants.LABEL_VIDEO_ARTICLE;
            }

            // The tracker receives the bottom text, the label and the sort key, in that order.
            trackEvent(newsItem.getBottomText(), tileId, newsItem.getSortKey());
        }
    }

    @OnClick
    void onViewAllClick() {
        if (eventBus != null && eventBus.hasObservers()) {
            eventBus.send(new RecordHolder(newsItem));
            // Unlike the container click, this sends a RecordHolder rather than a ParsedRecord,
            // and it logs the tag line where the other logs the sort key.
            trackEvent(newsItem.getBottomText(), TileConstants.LABEL_VIEW_ALL, newsItem.getTagLine());
        }
    }

    public void setData(CatalogItemData item) {
        this.newsItem = item;
        if (this.newsItem != null) {
            bindTitle();
            loadThumbnail();
            updatePlayIcon();
            // The null check comes first because getLayoutType2 may be null. Any other type hides the
            // container, so a reused tile does not keep a stale view-all button.
            if (this.newsItem.getLayoutType2() != null && this.newsItem.getLayoutType2().equals("viewall_cell")) {
                showViewAll();
            } else {
                mViewAllContainer.setVisibility(View.GONE);
            }

        }
    }
}
