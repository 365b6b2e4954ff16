// Stand-in for ExoPlayer 2.8's MappingTrackSelector, which no registry serves here.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

/** A selector that first maps the source's track groups to the renderers. */
public abstract class MappingTrackSelector extends TrackSelector {

  /** The track groups mapped to each renderer. */
  public static final class MappedTrackInfo {

    /** The number of renderers. */
    public final int length;

    private final TrackGroupArray[] trackGroups;

    public MappedTrackInfo(TrackGroupArray[] trackGroups) {
      this.trackGroups = trackGroups;
      this.length = trackGroups.length;
    }

    /** Returns the track groups mapped to the renderer at rendererIndex. */
    public TrackGroupArray getTrackGroups(int rendererIndex) {
      return trackGroups[rendererIndex];
    }
  }

  /** The mapping of the last selection; the stand-in engine maps no tracks, so it stays null. */
  private MappedTrackInfo currentMappedTrackInfo;

  /** Returns the mapping of the last selection, or null when no tracks have been mapped. */
  public final MappedTrackInfo getCurrentMappedTrackInfo() {
    return currentMappedTrackInfo;
  }
}
