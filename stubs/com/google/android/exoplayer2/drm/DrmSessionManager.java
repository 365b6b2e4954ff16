// Stand-in for ExoPlayer 2.8's DrmSessionManager (type only), which no registry serves here.
package com.google.android.exoplayer2.drm;

/** Manages DRM sessions for protected media. The stand-in player plays no protected media. */
public interface DrmSessionManager<T> {}
