// Stand-in for ExoPlayer 2.8's AdaptiveMediaSourceEventListener, which no registry serves here.
package com.google.android.exoplayer2.source;

/** The older name of {@link MediaSourceEventListener} for adaptive sources. */
public interface AdaptiveMediaSourceEventListener extends MediaSourceEventListener {}
