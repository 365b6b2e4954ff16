// Stand-in for ExoPlayer 2.8's ExtractorMediaSource, which no registry serves here. It keeps what
// it is given; the stand-in engine loads nothing from it.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;

/** A progressive media file, read through extractors. */
public final class ExtractorMediaSource implements MediaSource {

  /** Receives load failures. */
  public interface EventListener {

    void onLoadError(IOException error);
  }

  private final Uri uri;
  private final DataSource.Factory dataSourceFactory;
  private final ExtractorsFactory extractorsFactory;
  private final Handler eventHandler;
  private final EventListener eventListener;

  public ExtractorMediaSource(
      Uri uri,
      DataSource.Factory dataSourceFactory,
      ExtractorsFactory extractorsFactory,
      Handler eventHandler,
      EventListener eventListener) {
    this.uri = uri;
    this.dataSourceFactory = dataSourceFactory;
    this.extractorsFactory = extractorsFactory;
    this.eventHandler = eventHandler;
    this.eventListener = eventListener;
  }
}
