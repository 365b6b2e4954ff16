// Stand-in for the IMA SDK's AdsManagerLoadedEvent, which no registry serves here.
package com.google.ads.interactivemedia.v3.api;

/** Carries a loaded ads manager or stream manager. */
public interface AdsManagerLoadedEvent {

  /** Returns the manager of client-side ads, or null for a stream. */
  AdsManager getAdsManager();

  /** Returns the manager of a stream with inserted ads, or null for client-side ads. */
  StreamManager getStreamManager();
}
