// Stand-in for the IMA SDK's VideoProgressUpdate, which no registry serves here.
package com.google.ads.interactivemedia.v3.api.player;

/** A position and duration of a video, in milliseconds. */
public final class VideoProgressUpdate {

  /** The time is not known yet. */
  public static final VideoProgressUpdate VIDEO_TIME_NOT_READY = new VideoProgressUpdate(-1, -1);

  private final long currentTimeMs;
  private final long durationMs;

  public VideoProgressUpdate(long currentTimeMs, long durationMs) {
    this.currentTimeMs = currentTimeMs;
    this.durationMs = durationMs;
  }
}
