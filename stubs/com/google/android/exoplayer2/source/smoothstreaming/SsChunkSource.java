// Stand-in for ExoPlayer 2.8's SsChunkSource (type only), which no registry serves here.
package com.google.android.exoplayer2.source.smoothstreaming;

/** Loads the chunks of a SmoothStreaming stream. */
public interface SsChunkSource {

  /** Builds chunk sources. */
  interface Factory {}
}
