// Stand-in for ExoPlayer 2.8's ExoPlayerFactory, which no registry serves here.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.trackselection.TrackSelector;

/** Creates players. */
public final class ExoPlayerFactory {

  private ExoPlayerFactory() {}

  /** Creates a player with the given parts; drmSessionManager may be null. */
  public static SimpleExoPlayer newSimpleInstance(
      RenderersFactory renderersFactory,
      TrackSelector trackSelector,
      LoadControl loadControl,
      DrmSessionManager<?> drmSessionManager) {
    // Drops drmSessionManager, which ExoPlayer passes on to the renderers.
    return new SimpleExoPlayer(renderersFactory, trackSelector, loadControl);
  }
}
