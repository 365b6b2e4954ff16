// Stand-in for ExoPlayer 2.8's DefaultDashChunkSource, which no registry serves here.
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.upstream.DataSource;

/** The default DASH chunk source. */
public class DefaultDashChunkSource implements DashChunkSource {

  /** Builds chunk sources that load through the given data sources. */
  public static final class Factory implements DashChunkSource.Factory {

    private final DataSource.Factory dataSourceFactory;

    public Factory(DataSource.Factory dataSourceFactory) {
      this.dataSourceFactory = dataSourceFactory;
    }
  }
}
