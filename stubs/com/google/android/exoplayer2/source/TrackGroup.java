// Stand-in for ExoPlayer 2.8's TrackGroup, which no registry serves here.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

/** Tracks that carry the same content in different formats. */
public final class TrackGroup {

  /** The number of tracks. */
  public final int length;

  private final Format[] formats;

  public TrackGroup(Format... formats) {
    // Empty formats are accepted; ExoPlayer throws IllegalStateException for them.
    this.formats = formats;
    this.length = formats.length;
  }

  /** Returns the format of the track at index. */
  public Format getFormat(int index) {
    return formats[index];
  }
}
