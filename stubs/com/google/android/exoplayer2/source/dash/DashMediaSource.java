// Stand-in for ExoPlayer 2.8's DashMediaSource, which no registry serves here. It keeps what it
// is given; the stand-in engine loads nothing from it.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.DataSource;

/** A DASH stream. */
public final class DashMediaSource implements MediaSource {

  private final Uri manifestUri;
  private final DataSource.Factory manifestDataSourceFactory;
  private final DashChunkSource.Factory chunkSourceFactory;
  private final Handler eventHandler;
  private final MediaSourceEventListener eventListener;

  public DashMediaSource(
      Uri manifestUri,
      DataSource.Factory manifestDataSourceFactory,
      DashChunkSource.Factory chunkSourceFactory,
      Handler eventHandler,
      MediaSourceEventListener eventListener) {
    // Kept only: preparing this loads no manifest and leaves the duration unknown, unlike
    // ExoPlayer.
    this.manifestUri = manifestUri;
    this.manifestDataSourceFactory = manifestDataSourceFactory;
    this.chunkSourceFactory = chunkSourceFactory;
    this.eventHandler = eventHandler;
    this.eventListener = eventListener;
  }
}
