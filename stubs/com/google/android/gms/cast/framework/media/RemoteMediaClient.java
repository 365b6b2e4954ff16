// Stand-in for the Cast framework's RemoteMediaClient, which no registry serves here. It keeps the
// requests it is sent; no Cast device answers them.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Controls the media played on a Cast device. */
public class RemoteMediaClient {

  /** Receives changes of the remote media. */
  public interface Listener {

    void onStatusUpdated();

    void onMetadataUpdated();

    void onQueueStatusUpdated();

    void onPreloadStatusUpdated();

    void onSendingRemoteMediaRequest();

    void onAdBreakStatusUpdated();
  }

  /** Receives the playback progress. */
  public interface ProgressListener {

    void onProgressUpdated(long progressMs, long durationMs);
  }

  private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
  private final Map<ProgressListener, Long> progressListeners = new ConcurrentHashMap<>();
  private MediaInfo mediaInfo;
  private boolean playing;
  private boolean paused;
  private long positionMs;
  private long durationMs;

  public RemoteMediaClient() {}

  /** The media loaded on the device, or null. */
  public MediaInfo getMediaInfo() {
    return mediaInfo;
  }

  public boolean isPlaying() {
    return playing;
  }

  public boolean isPaused() {
    return paused;
  }

  /** Pauses playing media and plays paused media. */
  public void togglePlayback() {
    if (playing) {
      pause();
    } else if (paused) {
      play();
    }
  }

  /**
   * Only local flags change; the real client sends the request to the receiver and returns a
   * PendingResult.
   */
  public void play() {
    playing = true;
    paused = false;
  }

  public void pause() {
    playing = false;
    paused = true;
  }

  public void seek(long positionMs) {
    this.positionMs = positionMs;
  }

  public long getApproximateStreamPosition() {
    return positionMs;
  }

  /**
   * Always 0 here, since nothing sets the duration; the real client reads it from the media
   * status.
   */
  public long getStreamDuration() {
    return durationMs;
  }

  public void addListener(Listener listener) {
    listeners.add(listener);
  }

  /** Adds a listener told of the progress every periodMs. */
  public void addProgressListener(ProgressListener listener, long periodMs) {
    // The listener is kept but never called; the real client reports progress at each period while
    // media plays.
    progressListeners.put(listener, periodMs);
  }

  /** Loads media on the device from positionMs, playing it when autoplay is set. */
  public void load(MediaInfo mediaInfo, boolean autoplay, long positionMs) {
    this.mediaInfo = mediaInfo;
    this.positionMs = positionMs;
    playing = autoplay;
    paused = !autoplay;
  }
}
