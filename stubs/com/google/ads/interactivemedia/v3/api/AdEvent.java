// Stand-in for the IMA SDK's AdEvent, which no registry serves here.
package com.google.ads.interactivemedia.v3.api;

/** Tells of a change in ad playback. */
public interface AdEvent {

  /** The event types. */
  enum AdEventType {
    /** All ads have completed. */
    ALL_ADS_COMPLETED,
    /** Content should pause for an ad. */
    CONTENT_PAUSE_REQUESTED,
    /** Content should resume after ads. */
    CONTENT_RESUME_REQUESTED,
    /** Ads have loaded. */
    LOADED,
    /** An ad's progress changed. */
    AD_PROGRESS,
  }

  /** Receives ad events. */
  interface AdEventListener {

    void onAdEvent(AdEvent adEvent);
  }

  AdEventType getType();
}
