// Stand-in for the IMA SDK's AdDisplayContainer, which no registry serves here.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

/** Where client-side ads are shown. */
public final class AdDisplayContainer {

  private ViewGroup adContainer;

  AdDisplayContainer() {}

  public void setAdContainer(ViewGroup adContainer) {
    this.adContainer = adContainer;
  }
}
