// Stand-in for ExoPlayer 2.8's TrackSelector (type only), which no registry serves here.
package com.google.android.exoplayer2.trackselection;

/** Selects the tracks each renderer plays. */
public abstract class TrackSelector {}
