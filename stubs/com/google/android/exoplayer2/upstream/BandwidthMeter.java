// Stand-in for ExoPlayer 2.8's BandwidthMeter (type only), which no registry serves here.
package com.google.android.exoplayer2.upstream;

/** Measures the bandwidth of transfers. */
public interface BandwidthMeter {}
