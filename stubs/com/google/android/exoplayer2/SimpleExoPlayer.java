// Stand-in for ExoPlayer 2.8's SimpleExoPlayer, which no registry serves here. It keeps the
// player's state and tells its listeners of each change, and decodes nothing: a prepared source
// stays buffering, with no tracks and an unknown duration.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.util.concurrent.CopyOnWriteArraySet;

/** A player with the default renderers. */
public class SimpleExoPlayer implements ExoPlayer {

  private final RenderersFactory renderersFactory;
  private final TrackSelector trackSelector;
  private final LoadControl loadControl;
  private final CopyOnWriteArraySet<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
  private final CopyOnWriteArraySet<MetadataOutput> metadataOutputs = new CopyOnWriteArraySet<>();
  /** The track type of each renderer; the stand-in engine has no renderers. */
  private final int[] rendererTypes = new int[0];

  private MediaSource mediaSource;
  private boolean playWhenReady;
  private int playbackState = STATE_IDLE;
  private int windowIndex;
  private long positionMs;
  private float volume = 1f;

  protected SimpleExoPlayer(
      RenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl) {
    this.renderersFactory = renderersFactory;
    this.trackSelector = trackSelector;
    this.loadControl = loadControl;
  }

  @Override
  public void addListener(Player.EventListener listener) {
    listeners.add(listener);
  }

  @Override
  public void removeListener(Player.EventListener listener) {
    listeners.remove(listener);
  }

  /** Adds an output for the metadata found in the media. */
  public void addMetadataOutput(MetadataOutput output) {
    metadataOutputs.add(output);
  }

  @Override
  public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
    this.mediaSource = mediaSource;
    if (resetPosition) {
      windowIndex = 0;
      positionMs = 0;
    }
    setPlaybackState(STATE_BUFFERING);
  }

  @Override
  public void setPlayWhenReady(boolean playWhenReady) {
    if (this.playWhenReady != playWhenReady) {
      this.playWhenReady = playWhenReady;
      for (Player.EventListener listener : listeners) {
        listener.onPlayerStateChanged(playWhenReady, playbackState);
      }
    }
  }

  @Override
  public boolean getPlayWhenReady() {
    return playWhenReady;
  }

  @Override
  public void seekTo(long positionMs) {
    seekTo(windowIndex, positionMs);
  }

  @Override
  public void seekTo(int windowIndex, long positionMs) {
    this.windowIndex = windowIndex;
    this.positionMs = Math.max(0, positionMs);
    for (Player.EventListener listener : listeners) {
      listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
    }
    for (Player.EventListener listener : listeners) {
      listener.onSeekProcessed();
    }
  }

  /** Stops playback and drops the source; the player can be prepared again. */
  @Override
  public void stop() {
    mediaSource = null;
    setPlaybackState(STATE_IDLE);
  }

  /** Releases the player, which must not be used afterwards. Listeners are not told. */
  @Override
  public void release() {
    mediaSource = null;
    playbackState = STATE_IDLE;
    metadataOutputs.clear();
  }

  @Override
  public int getRendererType(int index) {
    return rendererTypes[index];
  }

  /** Returns the track selection of each renderer. */
  @Override
  public TrackSelectionArray getCurrentTrackSelections() {
    return new TrackSelectionArray(new TrackSelection[rendererTypes.length]);
  }

  /** Returns the duration, or {@link C#TIME_UNSET} while it is not known. */
  @Override
  public long getDuration() {
    return C.TIME_UNSET;
  }

  @Override
  public long getCurrentPosition() {
    return positionMs;
  }

  @Override
  public long getBufferedPosition() {
    return positionMs;
  }

  /** Sets the audio volume, from 0 (silent) to 1. */
  public void setVolume(float volume) {
    this.volume = volume;
  }

  public float getVolume() {
    return volume;
  }

  private void setPlaybackState(int playbackState) {
    if (this.playbackState != playbackState) {
      this.playbackState = playbackState;
      for (Player.EventListener listener : listeners) {
        listener.onPlayerStateChanged(playWhenReady, playbackState);
      }
    }
  }
}
