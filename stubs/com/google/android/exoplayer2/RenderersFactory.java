// Stand-in for ExoPlayer 2.8's RenderersFactory (type only), which no registry serves here.
package com.google.android.exoplayer2;

/** Builds the renderers of a player. */
public interface RenderersFactory {}
