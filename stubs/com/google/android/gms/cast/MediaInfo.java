// Stand-in for the Cast SDK's MediaInfo, which no registry serves here.
package com.google.android.gms.cast;

/** Describes media to play on a Cast device. */
public final class MediaInfo {

  /** Media with a known end. */
  public static final int STREAM_TYPE_BUFFERED = 1;
  /** A live stream. */
  public static final int STREAM_TYPE_LIVE = 2;

  private final String contentId;
  private int streamType;
  /**
   * Stored with no getter; the SDK's MediaInfo returns it from getMetadata.
   */
  private MediaMetadata metadata;

  private MediaInfo(String contentId) {
    this.contentId = contentId;
  }

  /** The media's URL. */
  public String getContentId() {
    return contentId;
  }

  public int getStreamType() {
    return streamType;
  }

  /** Builds a MediaInfo for the media at a URL. */
  public static class Builder {

    private final MediaInfo mediaInfo;

    public Builder(String contentId) {
      mediaInfo = new MediaInfo(contentId);
    }

    public Builder setStreamType(int streamType) {
      mediaInfo.streamType = streamType;
      return this;
    }

    public Builder setMetadata(MediaMetadata metadata) {
      mediaInfo.metadata = metadata;
      return this;
    }

    public MediaInfo build() {
      return mediaInfo;
    }
  }
}
