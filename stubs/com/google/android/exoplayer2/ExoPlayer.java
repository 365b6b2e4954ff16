// Stand-in for ExoPlayer 2.8's ExoPlayer interface, which no registry serves here.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

/** A {@link Player} that plays a {@link MediaSource}. */
public interface ExoPlayer extends Player {

  /** The older name of {@link Player.EventListener}. */
  interface EventListener extends Player.EventListener {}

  /**
   * Prepares the player to play the source. resetPosition starts from the default position;
   * resetState also drops the previous source.
   */
  void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState);
}
