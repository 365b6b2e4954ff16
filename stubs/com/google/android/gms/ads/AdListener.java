// Stand-in for the Mobile Ads SDK's AdListener, which no registry serves here.
package com.google.android.gms.ads;

/** Receives the outcome of an ad load. Each method does nothing unless overridden. */
public abstract class AdListener {

  /** An ad was loaded. */
  public void onAdLoaded() {}

  /** No ad was loaded; errorCode is one of the ERROR_CODE_ constants of the ad request. */
  public void onAdFailedToLoad(int errorCode) {}
}
