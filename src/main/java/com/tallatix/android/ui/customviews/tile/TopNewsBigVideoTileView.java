/*
 * Shows one news item in a video player card whose playback is driven by events on a shared bus.
 * setData stores the item, reattaches the player and posts bindData. bindData pauses playback,
 * sizes the card from the dimension cache and passes the item to the player. Between
 * registerEventBus and unregisterEventBus, SizeHolder events steer the player through onValue.
 * init adds the layout, injects dependencies except in edit mode, and then binds the views, so
 * injected fields stay null in the layout editor.
 */
package com.tallatix.android.ui.customviews.tile;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.player.video.VideoPlayerView;

import javax.inject.Inject;

import app.bus.EventBus;
import app.core.ObserverHolder;
import app.core.ValueCallback;
import app.event.SizeHolder;
import app.logging.Logger;
import app.model.TaggedChildItem;
import pelvovia.Dimensions;
import pelvovia.TileDimensionCache;

/**
 * The Top news Tile view.
 */
public class TopNewsBigVideoTileView extends FrameLayout  implements ValueCallback {

    @BindView(R.id.video_player)
    VideoPlayerView mVideoPlayerView;
    @BindView(R.id.cv_card_container)
    CardView mCardView;
    @BindView(R.id.fl_container)
    FrameLayout mContainer;
    /**
     * Static, so one flag is shared by every instance of this tile: inline playback is allowed until
     * a detail player clears it; playVideo() sets it true again.
     */
    public static boolean playRequested = true;
    /**
     * This flag is also static and shared by all instances. setData sets it true, and playVideo
     * clears it when a player view is bound.
     */
    public static boolean dataPending = false;
    Context context;
    @Inject
    TileDimensionCache dimensionProvider;
    private TaggedChildItem tileData;
    @Inject
    EventBus eventDispatcher;
    private ObserverHolder playerEventBus;

     public TopNewsBigVideoTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Every branch returns 3, so the tag never changes the size type.
     */
    private int getTileSizeType(String tag) {

        if ( TextUtils.equals(tag, "news_grid_seeall")) {
            return 3;
        }
        if ( TextUtils.equals(tag, "news_grid")) {
            return 3;
        }
        return 3;
    }

    private void init(Context context) {
        this.context = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_top_news_video_big_tile, null);
        addView(rootView);
        if (!isInEditMode()) {
            BaseApplication.getInstance().getComponent().inject(this);
        }

        // The player methods below check mVideoPlayerView for null, so they do nothing before the
        // views are bound.
        ButterKnife.bind(this, rootView);
    }

    private void bindData(TaggedChildItem newsItem) {
        resetPlayer();
        setDimension(newsItem.getTag());
        mVideoPlayerView.setData(newsItem);
    }

    private void setDimension(String tag) {
        if (dimensionProvider != null) {
            int tileSizeType = getTileSizeType(tag);

            // Only the height is used; for example, a cached height of 540 gives a full-width card
            // 540 pixels tall. Without an injected dimension cache, the card keeps its XML size.
            Dimensions dimen = dimensionProvider.getTileByNameSized(this.getContext(), "DIMEN_BIG_VIDEO_TILE", tileSizeType);
            int height = dimen.getHeight();
            mCardView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        }
    }



    @Override
    public void onValue(Object event) {
        if (event instanceof SizeHolder) {
            SizeHolder sizeHolder = (SizeHolder) event;
            int size = sizeHolder.getSize();
            Logger.debug("player", size + "**********");
            // Here the size value works as a command code. 1 resets the player, 3 calls playVideo,
            // 2 calls pausePlayer, 4 calls stopPlayer and 5 rebinds tileData through setData.
            // Other values, and events that are not SizeHolder, are ignored.
            if (size == 1) {
                resetPlayer();
            } else if (size == 3) {
                playVideo();
            } else if (size == 2) {
                pausePlayer();
            } else if (size == 4) {
                stopPlayer();
            } else if (size == 5) {
                TaggedChildItem newsItem = tileData;
                // Before the first setData call tileData is null, so a 5 does nothing.
                if (newsItem != null) {
                setData(newsItem);
                }
            }

        }
    }

    public boolean isPlayerPlaying() {
        if (mVideoPlayerView != null) {
            return mVideoPlayerView.isPlaying();
        }
        return false;
    }

    public void resetPlayer() {
        if (mVideoPlayerView != null) {
            mVideoPlayerView.pausePlayback();
        }
    }


    public void registerEventBus() {
        // Keeps a single subscription across repeated calls. Once unregisterEventBus sets the
        // holder to null, the next call subscribes again; every instance passes the same class
        // name.
        if (playerEventBus == null) {

            playerEventBus = ObserverHolder.create();
            playerEventBus.subscribe(eventDispatcher, TopNewsBigVideoTileView.class.getName(), this);
        }
    }

    public void stopPlayer() {
        if (mVideoPlayerView != null) {
            mVideoPlayerView.restoreViews();
        }
    }
    public void pausePlayer() {
        if (mVideoPlayerView != null) {
            mVideoPlayerView.stopPlayback();
        }
    }

    public void playVideo() {
        // This is set before the null check, so the shared flag turns true even when no player
        // view is bound.
        playRequested = true;
        if (mVideoPlayerView != null) {
            dataPending = false;
            mVideoPlayerView.releasePlayer();
        }
    }

    public void unregisterEventBus() {
        if (playerEventBus != null) {
            playerEventBus.dispose();
            playerEventBus = null;
        }
    }


    /**
     * Sets the top news item.
     *
     * @param newsItem the news item
     */
    public void setData(TaggedChildItem newsItem) {

        tileData = newsItem;
        mVideoPlayerView.reattachPlayer();
        dataPending = true;
        // new Handler() uses the calling thread's Looper, so bindData runs on a later pass of that
        // loop. It uses the item captured here and runs after reattachPlayer has already been
        // called.
        new Handler().post(() -> bindData(newsItem));
    }
}
