// Stand-in for ExoPlayer 2.8's TrackSelectionArray, which no registry serves here.
package com.google.android.exoplayer2.trackselection;

/** The track selection of each renderer; an entry is null when nothing is selected. */
public final class TrackSelectionArray {

  /** The number of entries. */
  public final int length;

  private final TrackSelection[] trackSelections;

  public TrackSelectionArray(TrackSelection... trackSelections) {
    this.trackSelections = trackSelections;
    this.length = trackSelections.length;
  }

  /** Returns the selection of the renderer at index, or null. */
  public TrackSelection get(int index) {
    return trackSelections[index];
  }
}
