// Stand-in for ExoPlayer 2.8's Timeline (type only), which no registry serves here.
package com.google.android.exoplayer2;

/** The windows and periods of the prepared media. */
public abstract class Timeline {}
