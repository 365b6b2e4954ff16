// Stand-in for the toro library (im.ene.toro3:toro, not served here): a RecyclerView that manages the
// ToroPlayer items it shows. It starts and stops them as they come and go and as scrolling stops,
// and keeps their playback state; it plays no media itself.
package im.ene.toro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import im.ene.toro.PlayerSelector;
import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;

/**
 * A list whose attached {@link ToroPlayer} items are managed: each is initialized with its saved
 * state when attached, and released (saving its state) when detached. Whenever the list settles
 * or moves on screen, the player selector picks which of the players that want to play are
 * played; the others are paused.
 */
public class Container extends RecyclerView {

    /** Which managed players {@link #filterBy} returns. */
    public enum Filter {
        /** The managed players that are playing. */
        PLAYING,
        /** All managed players. */
        MANAGING
    }

    private final List<ToroPlayer> managedPlayers = new ArrayList<>();
    private final SparseArray<PlaybackInfo> playbackInfos = new SparseArray<>();
    private PlayerSelector playerSelector = PlayerSelector.DEFAULT;
    private final Runnable selectPlayers = this::selectPlayers;
    private final int[] lastLocation = new int[2];
    /** The list moving on screen (in an outer list, a pager) may bring players into view. */
    private final ViewTreeObserver.OnPreDrawListener moved = () -> {
        int[] location = new int[2];
        getLocationOnScreen(location);
        if (location[0] != lastLocation[0] || location[1] != lastLocation[1]) {
            lastLocation[0] = location[0];
            lastLocation[1] = location[1];
            removeCallbacks(selectPlayers);
            post(selectPlayers);
        }
        return true;
    };

    public Container(Context context) {
        super(context);
    }

    public Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Container(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets the selector that picks the players to play, and applies it now.
     */
    public void setPlayerSelector(PlayerSelector playerSelector) {
        if (this.playerSelector == playerSelector) {
            return;
        }
        this.playerSelector = playerSelector;
        selectPlayers();
    }

    /** The managed players that pass the filter, in player order. */
    public List<ToroPlayer> filterBy(Filter filter) {
        List<ToroPlayer> result = new ArrayList<>();
        for (ToroPlayer player : managedPlayers) {
            if (filter == Filter.MANAGING || player.isPlaying()) {
                result.add(player);
            }
        }
        Collections.sort(result, Comparator.comparingInt(ToroPlayer::getPlayerOrder));
        return result;
    }

    /** Keeps the playback state of the player at the order, for when it is shown again. */
    public void savePlaybackInfo(int order, PlaybackInfo playbackInfo) {
        if (order >= 0 && playbackInfo != null) {
            playbackInfos.put(order, playbackInfo);
        }
    }

    /**
     * The saved playback states by player order, with the managed players' current states in
     * place of their saved ones.
     */
    public SparseArray<PlaybackInfo> getLatestPlaybackInfos() {
        SparseArray<PlaybackInfo> infos = playbackInfos.clone();
        for (ToroPlayer player : managedPlayers) {
            PlaybackInfo info = player.getCurrentPlaybackInfo();
            if (player.getPlayerOrder() >= 0 && info != null) {
                infos.put(player.getPlayerOrder(), info);
            }
        }
        return infos;
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        ViewHolder holder = getChildViewHolder(child);
        if (!(holder instanceof ToroPlayer)) {
            return;
        }
        ToroPlayer player = (ToroPlayer) holder;
        if (!managedPlayers.contains(player)) {
            managedPlayers.add(player);
            PlaybackInfo saved = playbackInfos.get(player.getPlayerOrder());
            player.initialize(this, saved != null ? saved : new PlaybackInfo());
        }
        // Selection waits until the new child is laid out.
        removeCallbacks(selectPlayers);
        post(selectPlayers);
    }

    @Override
    public void onChildDetachedFromWindow(View child) {
        super.onChildDetachedFromWindow(child);
        ViewHolder holder = getChildViewHolder(child);
        if (holder instanceof ToroPlayer) {
            releasePlayer((ToroPlayer) holder);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            selectPlayers();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(moved);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(moved);
        removeCallbacks(selectPlayers);
        for (ToroPlayer player : new ArrayList<>(managedPlayers)) {
            releasePlayer(player);
        }
        super.onDetachedFromWindow();
    }

    private void releasePlayer(ToroPlayer player) {
        if (!managedPlayers.remove(player)) {
            return;
        }
        if (player.isPlaying()) {
            savePlaybackInfo(player.getPlayerOrder(), player.getCurrentPlaybackInfo());
            player.pause();
        }
        player.release();
    }

    /** Plays the players the selector picks among those that want to play; pauses the rest. */
    private void selectPlayers() {
        if (getScrollState() != SCROLL_STATE_IDLE) {
            return;
        }
        List<ToroPlayer> candidates = new ArrayList<>();
        for (ToroPlayer player : filterBy(Filter.MANAGING)) {
            if (player.wantsToPlay()) {
                candidates.add(player);
            }
        }
        Collection<ToroPlayer> toPlay = playerSelector.select(this, candidates);
        for (ToroPlayer player : new ArrayList<>(managedPlayers)) {
            if (!toPlay.contains(player) && player.isPlaying()) {
                savePlaybackInfo(player.getPlayerOrder(), player.getCurrentPlaybackInfo());
                player.pause();
            }
        }
        for (ToroPlayer player : toPlay) {
            if (!player.isPlaying()) {
                player.play();
            }
        }
    }
}
