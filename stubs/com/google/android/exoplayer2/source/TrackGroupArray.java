// Stand-in for ExoPlayer 2.8's TrackGroupArray, which no registry serves here.
package com.google.android.exoplayer2.source;

/** The track groups of one renderer or source. */
public final class TrackGroupArray {

  /** The number of groups. */
  public final int length;

  private final TrackGroup[] trackGroups;

  public TrackGroupArray(TrackGroup... trackGroups) {
    this.trackGroups = trackGroups;
    this.length = trackGroups.length;
  }

  /** Returns the group at index. */
  public TrackGroup get(int index) {
    return trackGroups[index];
  }
}
