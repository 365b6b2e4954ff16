// Stand-in for the IMA SDK's AdErrorEvent, which no registry serves here.
package com.google.ads.interactivemedia.v3.api;

/** Tells of an ad error. */
public interface AdErrorEvent {

  /** Receives ad errors. */
  interface AdErrorListener {

    void onAdError(AdErrorEvent adErrorEvent);
  }

  AdError getError();
}
