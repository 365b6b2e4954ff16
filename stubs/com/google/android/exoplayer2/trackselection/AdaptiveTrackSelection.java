// Stand-in for ExoPlayer 2.8's AdaptiveTrackSelection, which no registry serves here.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

/** A selection that adapts to the measured bandwidth. */
public class AdaptiveTrackSelection {

  /** Builds adaptive selections that use the given meter. */
  public static final class Factory implements TrackSelection.Factory {

    private final BandwidthMeter bandwidthMeter;

    /**
     * Builds nothing; ExoPlayer's factory creates selections using this meter.
     */
    public Factory(BandwidthMeter bandwidthMeter) {
      this.bandwidthMeter = bandwidthMeter;
    }
  }
}
