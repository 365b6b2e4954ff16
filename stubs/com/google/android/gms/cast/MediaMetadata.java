// Stand-in for the Cast SDK's MediaMetadata, which no registry serves here.
package com.google.android.gms.cast;

/** Metadata of media played on a Cast device. */
public class MediaMetadata {

  /** A movie. */
  public static final int MEDIA_TYPE_MOVIE = 1;

  private final int mediaType;

  public MediaMetadata(int mediaType) {
    this.mediaType = mediaType;
  }
}
