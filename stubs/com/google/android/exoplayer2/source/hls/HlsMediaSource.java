// Stand-in for ExoPlayer 2.8's HlsMediaSource, which no registry serves here. It keeps what it is
// given; the stand-in engine loads nothing from it.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.DataSource;

/** An HLS stream. */
public final class HlsMediaSource implements MediaSource {

  private final Uri manifestUri;
  private final DataSource.Factory dataSourceFactory;
  private final Handler eventHandler;
  private final MediaSourceEventListener eventListener;

  public HlsMediaSource(
      Uri manifestUri,
      DataSource.Factory dataSourceFactory,
      Handler eventHandler,
      MediaSourceEventListener eventListener) {
    this.manifestUri = manifestUri;
    this.dataSourceFactory = dataSourceFactory;
    this.eventHandler = eventHandler;
    this.eventListener = eventListener;
  }
}
