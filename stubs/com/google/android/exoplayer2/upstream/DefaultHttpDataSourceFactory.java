// Stand-in for ExoPlayer 2.8's DefaultHttpDataSourceFactory, which no registry serves here.
package com.google.android.exoplayer2.upstream;

/** Builds HTTP data sources. */
public final class DefaultHttpDataSourceFactory implements DataSource.Factory {

  private final String userAgent;
  private final TransferListener<? super DataSource> listener;

  public DefaultHttpDataSourceFactory(
      String userAgent, TransferListener<? super DataSource> listener) {
    this.userAgent = userAgent;
    this.listener = listener;
  }

  @Override
  public DataSource createDataSource() {
    return new DefaultHttpDataSource(userAgent, listener);
  }
}
