// Stand-in for ExoPlayer 2.8's Player interface, which no registry serves here.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/** A media player: its state, position and listeners. */
public interface Player {

  /** No media is prepared. */
  int STATE_IDLE = 1;
  /** Media is prepared but not enough of it is buffered to play. */
  int STATE_BUFFERING = 2;
  /** Media can play from the current position. */
  int STATE_READY = 3;
  /** Playback has reached the end of the media. */
  int STATE_ENDED = 4;

  /** The position jumped because of a seek. */
  int DISCONTINUITY_REASON_SEEK = 1;

  /** Receives the player's state changes. */
  interface EventListener {

    void onTimelineChanged(Timeline timeline, Object manifest, int reason);

    void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

    void onLoadingChanged(boolean isLoading);

    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onRepeatModeChanged(int repeatMode);

    void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

    void onPlayerError(ExoPlaybackException error);

    void onPositionDiscontinuity(int reason);

    void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

    void onSeekProcessed();
  }

  void addListener(EventListener listener);

  void removeListener(EventListener listener);

  void setPlayWhenReady(boolean playWhenReady);

  boolean getPlayWhenReady();

  void seekTo(long positionMs);

  void seekTo(int windowIndex, long positionMs);

  void stop();

  void release();

  int getRendererType(int index);

  TrackSelectionArray getCurrentTrackSelections();

  long getDuration();

  long getCurrentPosition();

  long getBufferedPosition();
}
