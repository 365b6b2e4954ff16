// Stand-in for ExoPlayer 2.8's TrackSelection, which no registry serves here.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

/** The tracks selected from one group. */
public interface TrackSelection {

  /** Builds track selections. */
  interface Factory {}

  /** Returns the group the tracks are selected from. */
  TrackGroup getTrackGroup();

  /**
   * Returns the index in this selection of the track at indexInTrackGroup, or C.INDEX_UNSET when
   * it is not selected.
   */
  int indexOf(int indexInTrackGroup);
}
