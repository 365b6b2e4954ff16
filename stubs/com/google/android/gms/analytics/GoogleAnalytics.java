// Stand-in for Google Analytics' GoogleAnalytics (type only), which no registry serves here.
package com.google.android.gms.analytics;

/** The Google Analytics client. */
public final class GoogleAnalytics {

  private GoogleAnalytics() {}
}
