// Stand-in for ExoPlayer 2.8's DefaultSsChunkSource, which no registry serves here.
package com.google.android.exoplayer2.source.smoothstreaming;

import com.google.android.exoplayer2.upstream.DataSource;

/** The default SmoothStreaming chunk source. */
public class DefaultSsChunkSource implements SsChunkSource {

  /** Builds chunk sources that load through the given data sources. */
  public static final class Factory implements SsChunkSource.Factory {

    /**
     * Only kept; ExoPlayer's factory builds chunk sources from it.
     */
    private final DataSource.Factory dataSourceFactory;

    public Factory(DataSource.Factory dataSourceFactory) {
      this.dataSourceFactory = dataSourceFactory;
    }
  }
}
