// Stand-in for ExoPlayer 2.8's SimpleExoPlayer, which no registry serves here. It keeps the
// player's state and tells its listeners of each change, and decodes nothing: a prepared source
// loads its index in the background (a failure is a source error), then the player is ready with
// the media's duration, and while it plays the position moves with the clock up to the end.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.io.IOException;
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
  private long durationMs = C.TIME_UNSET;
  /** The clock time from which the position moves, or -1 while it stands still. */
  private long movingSince = -1;
  /**
   * On a thread without a Looper this fails when the player is built, whereas ExoPlayer falls back
   * to the main looper.
   */
  private final Handler handler = new Handler(Looper.myLooper());
  private final Runnable endOfMedia = new Runnable() {
    @Override
    public void run() {
      positionMs = getCurrentPosition();
      setPlaybackState(STATE_ENDED);
    }
  };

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
  public void prepare(final MediaSource mediaSource, boolean resetPosition, boolean resetState) {
    this.mediaSource = mediaSource;
    if (resetPosition) {
      windowIndex = 0;
      positionMs = 0;
    }
    durationMs = C.TIME_UNSET;
    setPlaybackState(STATE_BUFFERING);
    new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          final long duration = mediaSource.loadDuration();
          handler.post(new Runnable() {
            @Override
            public void run() {
              onLoaded(mediaSource, duration);
            }
          });
        } catch (final IOException e) {
          handler.post(new Runnable() {
            @Override
            public void run() {
              if (SimpleExoPlayer.this.mediaSource == mediaSource) {
                setPlaybackState(STATE_IDLE);
                for (Player.EventListener listener : listeners) {
                  listener.onPlayerError(ExoPlaybackException.createForSource(e));
                }
              }
            }
          });
        }
      }
    }, "stand-in-player-loader").start();
  }

  /** The source's index is loaded: the timeline is known and the player is ready. */
  private void onLoaded(MediaSource source, long duration) {
    if (mediaSource != source) {
      return;
    }
    durationMs = duration;
    for (Player.EventListener listener : listeners) {
      // Listeners get a null timeline and manifest here, whereas ExoPlayer hands them the prepared
      // media's Timeline.
      listener.onTimelineChanged(null, null, 0);
    }
    setPlaybackState(STATE_READY);
  }

  @Override
  public void setPlayWhenReady(boolean playWhenReady) {
    if (this.playWhenReady != playWhenReady) {
      positionMs = getCurrentPosition();
      this.playWhenReady = playWhenReady;
      updateClock();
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
    this.positionMs = Math.max(0, durationMs == C.TIME_UNSET ? positionMs : Math.min(positionMs, durationMs));
    if (playbackState == STATE_ENDED && this.positionMs < durationMs) {
      playbackState = STATE_READY;
    }
    updateClock();
    // Both events fire synchronously inside seekTo, whereas ExoPlayer reports onSeekProcessed only
    // once its playback thread has handled the seek.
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
    positionMs = getCurrentPosition();
    mediaSource = null;
    setPlaybackState(STATE_IDLE);
  }

  /** Releases the player, which must not be used afterwards. Listeners are not told. */
  @Override
  public void release() {
    mediaSource = null;
    playbackState = STATE_IDLE;
    updateClock();
    metadataOutputs.clear();
  }

  @Override
  public int getRendererType(int index) {
    // With no renderers, every index throws ArrayIndexOutOfBoundsException; ExoPlayer returns the
    // type of an existing renderer.
    return rendererTypes[index];
  }

  /** Returns the track selection of each renderer. */
  @Override
  public TrackSelectionArray getCurrentTrackSelections() {
    // Always an empty array, since there are no renderers.
    return new TrackSelectionArray(new TrackSelection[rendererTypes.length]);
  }

  /** Returns the duration, or {@link C#TIME_UNSET} while it is not known. */
  @Override
  public long getDuration() {
    return durationMs;
  }

  @Override
  public long getCurrentPosition() {
    if (movingSince < 0) {
      return positionMs;
    }
    long position = positionMs + SystemClock.elapsedRealtime() - movingSince;
    return durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs);
  }

  @Override
  public long getBufferedPosition() {
    // Returns the last stored position, which trails getCurrentPosition while playing, rather than
    // how far ExoPlayer has buffered.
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
      positionMs = getCurrentPosition();
      this.playbackState = playbackState;
      updateClock();
      for (Player.EventListener listener : listeners) {
        listener.onPlayerStateChanged(playWhenReady, playbackState);
      }
    }
  }

  /** Starts or stops the position's clock, and times the end of the media while it plays. */
  private void updateClock() {
    handler.removeCallbacks(endOfMedia);
    if (playbackState == STATE_READY && playWhenReady) {
      movingSince = SystemClock.elapsedRealtime();
      if (durationMs != C.TIME_UNSET) {
        handler.postDelayed(endOfMedia, durationMs - positionMs);
      }
    } else {
      movingSince = -1;
    }
  }
}
