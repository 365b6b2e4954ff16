// Stand-in for ExoPlayer 2.8's DataSource, which no registry serves here.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;

/** Reads media data. */
public interface DataSource {

  /** Builds data sources. */
  interface Factory {

    DataSource createDataSource();
  }

  /** Opens the source for the given range and returns the number of bytes that can be read. */
  long open(DataSpec dataSpec) throws IOException;

  /** Reads up to readLength bytes into buffer at offset; returns the count, or -1 at the end. */
  int read(byte[] buffer, int offset, int readLength) throws IOException;

  /** Returns the uri that is open, or null. */
  Uri getUri();

  void close() throws IOException;
}
