// Stand-in for ExoPlayer 2.8's DashChunkSource (type only), which no registry serves here.
package com.google.android.exoplayer2.source.dash;

/** Loads the chunks of a DASH stream. */
public interface DashChunkSource {

  /** Builds chunk sources. */
  interface Factory {}
}
