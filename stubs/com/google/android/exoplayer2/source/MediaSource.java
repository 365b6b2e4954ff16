// Stand-in for ExoPlayer 2.8's MediaSource, which no registry serves here. The stand-in engine
// asks a source only for its duration, which the source reads from the media's index.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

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

  /**
   * Loads the media's index on the calling thread and returns the duration in milliseconds, or
   * {@link C#TIME_UNSET} when the media has none (a live stream).
   */
  default long loadDuration() throws IOException {
    // ExoPlayer's MediaSource has no such method; a source that does not override it reports no
    // duration, as a live stream would.
    return C.TIME_UNSET;
  }

  /** Reads the whole of uri through a source of the factory. */
  static byte[] readAll(DataSource.Factory factory, Uri uri) throws IOException {
    DataSource source = factory.createDataSource();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      long remaining = source.open(new DataSpec(uri, 0, C.LENGTH_UNSET));
      byte[] buffer = new byte[4096];
      while (remaining != 0) {
        int read = source.read(buffer, 0,
            remaining == C.LENGTH_UNSET ? buffer.length : (int) Math.min(buffer.length, remaining));
        if (read == -1) {
          break;
        }
        out.write(buffer, 0, read);
        if (remaining != C.LENGTH_UNSET) {
          remaining -= read;
        }
      }
    } finally {
      source.close();
    }
    return out.toByteArray();
  }
}
