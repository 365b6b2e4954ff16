// Stand-in for the IMA SDK's StreamManager, which no registry serves here.
package com.google.ads.interactivemedia.v3.api;

/** Tracks the ad breaks of a stream with inserted ads. */
public interface StreamManager {

  void init();

  void destroy();

  void addAdErrorListener(AdErrorEvent.AdErrorListener listener);

  void addAdEventListener(AdEvent.AdEventListener listener);

  /** Returns the last ad break that starts before streamTime (in seconds), or null. */
  CuePoint getPreviousCuePointForStreamTime(double streamTime);
}
