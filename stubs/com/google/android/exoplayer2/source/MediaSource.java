// Stand-in for ExoPlayer 2.8's MediaSource, which no registry serves here.
package com.google.android.exoplayer2.source;

/** A source of media that a player prepares. */
public interface MediaSource {

  /** Identifies a period of the media. */
  final class MediaPeriodId {

    public final int periodIndex;

    public MediaPeriodId(int periodIndex) {
      this.periodIndex = periodIndex;
    }

    @Override
    public String toString() {
      return "MediaPeriodId(" + periodIndex + ")";
    }
  }
}
