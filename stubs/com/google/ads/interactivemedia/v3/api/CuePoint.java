// Stand-in for the IMA SDK's CuePoint, which no registry serves here.
package com.google.ads.interactivemedia.v3.api;

/** An ad break in a stream. */
public interface CuePoint {

  /** Returns the start time in seconds. */
  double getStartTime();

  boolean isPlayed();
}
