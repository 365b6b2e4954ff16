// Stand-in for ExoPlayer 2.8's DefaultDataSourceFactory, which no registry serves here. The
// stand-in engine reads only network uris, so each source comes from the base factory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Builds data sources for local and network uris, network ones through a base factory. */
public final class DefaultDataSourceFactory implements DataSource.Factory {

  private final Context context;
  private final TransferListener<? super DataSource> listener;
  private final DataSource.Factory baseDataSourceFactory;

  public DefaultDataSourceFactory(
      Context context,
      TransferListener<? super DataSource> listener,
      DataSource.Factory baseDataSourceFactory) {
    this.context = context.getApplicationContext();
    this.listener = listener;
    this.baseDataSourceFactory = baseDataSourceFactory;
  }

  @Override
  public DataSource createDataSource() {
    // Ignores listener; ExoPlayer wraps this source in a DefaultDataSource reporting to the
    // listener.
    return baseDataSourceFactory.createDataSource();
  }
}
