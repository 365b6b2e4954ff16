/*
 * Adapts a single TopNewsBigVideoTileView to Toro's ToroPlayer interface for one list item.
 * setPlayerData() stores the item and raises the tile class's static dataPending flag. When
 * initialize() later finds that flag raised, it pushes the stored item into the tile and registers
 * the tile's event bus. release() unregisters it again. The player order is the holder's adapter
 * position.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.tile.TopNewsBigVideoTileView;

import app.logging.Logger;

import app.model.TaggedChildItem;

import app.mvp.BaseViewHolder;

import im.ene.toro.ToroPlayer;
import im.ene.toro.ToroUtil;

import im.ene.toro.media.PlaybackInfo;

import im.ene.toro.widget.Container;

public class TopVideoViewHolder extends BaseViewHolder implements ToroPlayer {
    @BindView(R.id.top_news_video_view)
    public TopNewsBigVideoTileView mVideoPlayerView;

    /**
     * Set only through setPlayerData(); initialize() hands it to the tile view.
     */
    private TaggedChildItem playerData;

    public TopVideoViewHolder(View view) {
        super(view);
    }

    @Override
    public View getPlayerView() {
        return mVideoPlayerView;
    }

    @Override
    public PlaybackInfo getCurrentPlaybackInfo() {
        return null;
    }

    @Override
    public int getPlayerOrder() {
        Logger.debug("TopVideoViewHolder", "***********adapter() called" + getAdapterPosition());
        return getAdapterPosition();
    }

    @Override
    public void initialize(Container container, PlaybackInfo playbackInfo) {
        // The flag is static on TopNewsBigVideoTileView, so it is shared by every holder and tile,
        // not kept per item.
        if (TopNewsBigVideoTileView.dataPending) {
            Logger.debug("player", "**********initialise");
            mVideoPlayerView.setData(playerData);
            mVideoPlayerView.registerEventBus();
        }
    }

    @Override
    public boolean wantsToPlay() {
        // get the fraction of this view's area which could be visible to the User.
        float visibleFraction = ToroUtil.visibleAreaOffset(this, itemView.getParent());
        // Want to play if the fraction is equals or larger than 85%.
        boolean str = visibleFraction >= 0.85;
        // wantsToPlay() uses the 0.85 threshold, so a fraction of 0.84 returns false and 0.85
        // returns true.
        Logger.debug("TopVideoViewHolder", "***********wantsToPlay() called" + str);
        return str;
    }

    public void setPlayerData(TaggedChildItem playerData) {
        this.playerData = playerData;
        // Raising the shared flag is what lets the next initialize() call apply this data.
        TopNewsBigVideoTileView.dataPending = true;
        Logger.debug("player", "**********setdata");
    }

    @Override
    public boolean isPlaying() {
        // The playing state comes from the tile view itself, not from any field in this holder.
        boolean str = mVideoPlayerView.isPlayerPlaying();
        Logger.debug("player", "**********ispaly() called" + str);

        return str;

    }

    @Override
    public void pause() {
        Logger.debug("player", "**********pause() called");
        mVideoPlayerView.resetPlayer();
    }

    @Override
    public void play() {
        Logger.debug("player", "**********paly() called");
        mVideoPlayerView.pausePlayer();
    }

    @Override
    public void release() {
        Logger.debug("player", "**********relaese() called");
        mVideoPlayerView.playVideo();
        mVideoPlayerView.unregisterEventBus();
    }
}
