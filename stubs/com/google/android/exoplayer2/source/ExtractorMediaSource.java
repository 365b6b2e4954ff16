// Stand-in for ExoPlayer 2.8's ExtractorMediaSource, which no registry serves here. It reads the
// file and, as its MP4 extractor, the duration in the movie header.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;
import java.nio.ByteBuffer;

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

  @Override
  public long loadDuration() throws IOException {
    ByteBuffer file = ByteBuffer.wrap(MediaSource.readAll(dataSourceFactory, uri));
    // Only files whose first box is ftyp are accepted; ExoPlayer's default extractors also read
    // formats such as MP3, WebM and TS.
    if (file.remaining() < 8 || file.getInt(4) != 0x66747970) { // ftyp
      // The error reaches the player only; eventListener is never told, unlike ExoPlayer, which
      // reports load errors to it.
      throw new IOException("None of the available extractors could read the stream: " + uri);
    }
    return findMovieDuration(file, 0, file.limit());
  }

  /** Walks the boxes from start to end for moov/mvhd and returns its duration in ms. */
  private long findMovieDuration(ByteBuffer file, int start, int end) throws IOException {
    for (int at = start; at + 8 <= end; ) {
      int size = file.getInt(at);
      int type = file.getInt(at + 4);
      if (size < 8 || at + size > end) {
        break;
      }
      if (type == 0x6d6f6f76) { // moov
        return findMovieDuration(file, at + 8, at + size);
      }
      if (type == 0x6d766864) { // mvhd
        boolean wide = file.get(at + 8) == 1;
        long timescale = file.getInt(at + (wide ? 28 : 20)) & 0xffffffffL;
        long duration = wide ? file.getLong(at + 32) : file.getInt(at + 24) & 0xffffffffL;
        return duration * 1000 / timescale;
      }
      at += size;
    }
    throw new IOException("No movie header in " + uri);
  }
}
