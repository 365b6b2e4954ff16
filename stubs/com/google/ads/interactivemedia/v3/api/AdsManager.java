// Stand-in for the IMA SDK's AdsManager, which no registry serves here.
package com.google.ads.interactivemedia.v3.api;

import java.util.List;

/** Plays loaded client-side ads. */
public interface AdsManager {

  void init();

  void start();

  void pause();

  void resume();

  void destroy();

  void addAdErrorListener(AdErrorEvent.AdErrorListener listener);

  void addAdEventListener(AdEvent.AdEventListener listener);

  /** Returns the start time of each ad break in seconds; -1 stands for the post-roll. */
  List<Float> getAdCuePoints();
}
