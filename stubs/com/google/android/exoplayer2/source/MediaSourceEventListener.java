// Stand-in for ExoPlayer 2.8's MediaSourceEventListener, which no registry serves here.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

import java.io.IOException;

/** Receives the loading events of a media source. */
public interface MediaSourceEventListener {

  /** Describes one load. */
  final class LoadEventInfo {}

  /** Describes the media data of one load. */
  final class MediaLoadData {

    /** One of the C.TRACK_TYPE_ constants. */
    public final int trackType;
    /** The format of the loaded track, or null. */
    public final Format trackFormat;

    /**
     * Holds only the track type and format, whereas ExoPlayer's MediaLoadData also carries the
     * data type, selection reason and media times.
     */
    public MediaLoadData(int trackType, Format trackFormat) {
      this.trackType = trackType;
      this.trackFormat = trackFormat;
    }

    @Override
    public String toString() {
      return "MediaLoadData(" + trackType + ", " + trackFormat + ")";
    }
  }

  void onMediaPeriodCreated(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

  void onMediaPeriodReleased(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

  void onLoadStarted(
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData);

  void onLoadCompleted(
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData);

  void onLoadCanceled(
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData);

  void onLoadError(
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData,
      IOException error,
      boolean wasCanceled);

  void onReadingStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

  void onUpstreamDiscarded(
      int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);

  void onDownstreamFormatChanged(
      int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);
}
