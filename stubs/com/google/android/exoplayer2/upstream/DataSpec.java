// Stand-in for ExoPlayer 2.8's DataSpec, which no registry serves here.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

/** A range of data to read. */
public final class DataSpec {

  public final Uri uri;
  /** The offset of the range in the data. */
  public final long position;
  /** The length of the range, or C.LENGTH_UNSET to read to the end. */
  public final long length;

  public DataSpec(Uri uri, long position, long length) {
    this.uri = uri;
    this.position = position;
    this.length = length;
  }
}
