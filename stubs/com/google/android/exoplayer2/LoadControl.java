// Stand-in for ExoPlayer 2.8's LoadControl (type only), which no registry serves here.
package com.google.android.exoplayer2;

/** Decides how much media is buffered. */
public interface LoadControl {}
