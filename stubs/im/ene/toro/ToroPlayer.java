// Stand-in for the toro library (im.ene.toro3:toro, not served here): the interface of a list item
// that a Container can start and stop as the list scrolls.
package im.ene.toro;

import android.view.View;

import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

/**
 * A playable item of a {@link Container}. The container initializes it when it is shown, asks
 * whether it wants to play, and plays, pauses and releases it.
 */
public interface ToroPlayer {

    /** The view whose visible area decides whether the player should play. */
    View getPlayerView();

    /** The current playback state, to be saved while the player is off screen. */
    PlaybackInfo getCurrentPlaybackInfo();

    /** Prepares the player, resuming from the saved state. */
    void initialize(Container container, PlaybackInfo playbackInfo);

    void play();

    void pause();

    boolean isPlaying();

    void release();

    /** Whether the player is visible enough to play. */
    boolean wantsToPlay();

    /** The player's position in its container, which keys its saved state. */
    int getPlayerOrder();
}
