// Stand-in for ExoPlayer 2.8's HlsMediaSource, which no registry serves here. It reads the
// playlist (through the first variant of a master playlist) for the duration of its segments.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;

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

  @Override
  public long loadDuration() throws IOException {
    Uri uri = manifestUri;
    String playlist = read(uri);
    int variant = playlist.indexOf("#EXT-X-STREAM-INF");
    if (variant >= 0) {
      // Takes the first URI line after the first variant tag, whereas ExoPlayer switches among all
      // variants as bandwidth allows.
      for (String line : playlist.substring(variant).split("\n")) {
        if (!line.trim().isEmpty() && !line.startsWith("#")) {
          uri = Uri.parse(URI.create(uri.toString()).resolve(line.trim()).toString());
          playlist = read(uri);
          break;
        }
      }
    }
    if (!playlist.contains("#EXT-X-ENDLIST")) {
      return C.TIME_UNSET;
    }
    double seconds = 0;
    for (String line : playlist.split("\n")) {
      if (line.startsWith("#EXTINF:")) {
        seconds += Double.parseDouble(line.substring(8).split(",")[0].trim());
      }
    }
    return (long) (seconds * 1000);
  }

  private String read(Uri uri) throws IOException {
    String playlist = new String(MediaSource.readAll(dataSourceFactory, uri), StandardCharsets.UTF_8);
    if (!playlist.startsWith("#EXTM3U")) {
      throw new IOException("Input does not start with the #EXTM3U header: " + uri);
    }
    return playlist;
  }
}
