// Stand-in for ExoPlayer 2.8's ExoPlaybackException, which no registry serves here.
package com.google.android.exoplayer2;

import java.io.IOException;

/** A playback failure, of type source, renderer or unexpected. */
public final class ExoPlaybackException extends Exception {

  /** The media could not be loaded. */
  public static final int TYPE_SOURCE = 0;
  /** A renderer failed. */
  public static final int TYPE_RENDERER = 1;
  /** Any other failure. */
  public static final int TYPE_UNEXPECTED = 2;

  /** One of the TYPE_ constants. */
  public final int type;

  private ExoPlaybackException(int type, Throwable cause) {
    super(cause);
    this.type = type;
  }

  /** A failure to load the media. */
  public static ExoPlaybackException createForSource(IOException cause) {
    return new ExoPlaybackException(TYPE_SOURCE, cause);
  }

  /** Returns the loading failure; only for {@link #TYPE_SOURCE}. */
  public IOException getSourceException() {
    if (type != TYPE_SOURCE) {
      throw new IllegalStateException();
    }
    return (IOException) getCause();
  }
}
