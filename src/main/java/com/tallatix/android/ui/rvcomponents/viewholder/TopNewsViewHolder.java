/*
 * Presents a two-column grid of items inside one row, using a Toro Container, and acts as a
 * ToroPlayer for the outer list so the children's playback follows the row. initialize() records a
 * resume position and blocks child playback. play() scrolls to that position once and then lets
 * the container choose players. pause() blocks child playback again. release() saves the state of
 * any playing child, pauses it and releases every managed child. getCurrentPlaybackInfo() reports
 * the children's saved states and the order of the first playing child.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseItemAdapter;

import im.ene.toro.PlayerSelector;
import im.ene.toro.ToroPlayer;
import im.ene.toro.ToroUtil;

import im.ene.toro.media.PlaybackInfo;

import im.ene.toro.widget.Container;

import java.util.ArrayList;
import java.util.List;

import app.core.ExtraInfo;

import app.databinding.TopNewsBinding;

import app.mvp.BaseViewHolder;

import app.sections.FullSectionList;

import ui.TopNewsItemDecoration;

public class TopNewsViewHolder extends BaseViewHolder implements ToroPlayer {
    @BindView(R.id.recycler_view_top_news_grid)
    public Container mRecyclerView;
    @BindView(R.id.container)
    public LinearLayout mMainContainer;
    @BindDimen(R.dimen.one_by_two_tile_margin)
    int mTileMargin;
    private TopNewsBinding itemData;
    /**
     * A value of -1 means no scroll is pending; any value of 0 or more is an adapter position that
     * the next play() scrolls to.
     */
    private int pendingPosition = -1;

    /**
     * When this constructor is used, itemData stays null, so getItemData() returns null.
     */
    public TopNewsViewHolder(View view) {
        super(view);
        setupRecyclerView(view.getContext());
    }

    public TopNewsViewHolder(TopNewsBinding dataBinding) {
        super(dataBinding.getRoot());
        itemData = dataBinding;
        setupRecyclerView(itemView.getContext());
    }

    private void setupRecyclerView(Context mContext) {
        int orientation = RecyclerView.VERTICAL;
        // A grid of two columns, vertical and not reversed: positions 0 and 1 form the first row
        // and position 2 starts the second.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, orientation, false);
        mRecyclerView.setLayoutManager(layoutManager);
        TopNewsItemDecoration itemDecoration = new TopNewsItemDecoration(mTileMargin);
        mRecyclerView.addItemDecoration(itemDecoration);
        ArrayList<BaseItemAdapter.ListItem> data = new ArrayList<>();
        FullSectionList mAdapter = new FullSectionList(data, "");
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public View getPlayerView() {
        return mRecyclerView;
    }

    @Override
    public PlaybackInfo getCurrentPlaybackInfo() {

        // The container's latest per-child playback states are wrapped in an ExtraInfo, so the
        // outer list can hand them back through initialize().
        SparseArray<PlaybackInfo> latestItemsState = mRecyclerView.getLatestPlaybackInfos();
        ExtraInfo mInfo = new ExtraInfo(latestItemsState);

        List<ToroPlayer> playables = mRecyclerView.filterBy(Container.Filter.PLAYING);
        // If a child is playing, its player order becomes the resume window. With several playing
        // children, only the first one returned by the filter is used; with none, the resume
        // window is left unset.
        if (playables.size() >= 1) {
            ToroPlayer playable = playables.get(0);
            mInfo.setResumeWindow(playable.getPlayerOrder());
        }
        return mInfo;
    }

    @Override
    public int getPlayerOrder() {
        return getAdapterPosition();
    }

    @Override
    public void initialize(Container container, PlaybackInfo playbackInfo) {
        // The reset comes first, so a PlaybackInfo that is not an ExtraInfo leaves no stale
        // position behind. For example, an ExtraInfo with resume window 3 sets pendingPosition to
        // 3.
        pendingPosition = -1;
        if (playbackInfo instanceof ExtraInfo)
            pendingPosition = playbackInfo.getResumeWindow();
        // No child may start playing until play() switches the selector to DEFAULT.
        mRecyclerView.setPlayerSelector(PlayerSelector.NONE);
    }

    public TopNewsBinding getItemData() {
        return itemData;
    }

    @Override
    public void pause() {
        mRecyclerView.setPlayerSelector(PlayerSelector.NONE);
    }

    @Override
    public void play() {
        // Continuing the example, a pendingPosition of 3 scrolls the grid to item 3, while -1
        // skips the scroll.
        if(pendingPosition >= 0) {
            mRecyclerView.scrollToPosition(pendingPosition);
        }
        // Clearing the value makes the scroll happen only once, so later play() calls do not jump
        // back to it.
        pendingPosition = -1;

        mRecyclerView.setPlayerSelector(PlayerSelector.DEFAULT);
    }

    @Override
    public void release() {
        // Every managed child is released, but only children that are playing have their state
        // saved and are paused first. The state is stored in the container under the child's
        // player order.
        List<ToroPlayer> playables = mRecyclerView.filterBy(Container.Filter.MANAGING);
        for (ToroPlayer playable : playables) {
            if (playable.isPlaying()) {
                mRecyclerView.savePlaybackInfo(playable.getPlayerOrder(), playable.getCurrentPlaybackInfo());
                playable.pause();
            }
            playable.release();
        }

        mRecyclerView.setPlayerSelector(PlayerSelector.NONE);
    }

    @Override
    public boolean wantsToPlay() {
        // get the fraction of this view's area which could be visible to the User.
        float visibleFraction = ToroUtil.visibleAreaOffset(this, itemView.getParent());
        // Want to play if the fraction is equals or larger than 85%.
        return visibleFraction >= 0.85;
    }

    @Override
    public boolean isPlaying() {
        // The grid counts as playing while at least one child passes the PLAYING filter.
        int playing = mRecyclerView.filterBy(Container.Filter.PLAYING).size();
        return playing > 0;
    }

    public static int getLayoutResId() {
        return R.layout.item_top_news_grid;
    }
}
