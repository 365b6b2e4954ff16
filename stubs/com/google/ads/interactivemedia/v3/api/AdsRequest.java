// Stand-in for the IMA SDK's AdsRequest, which no registry serves here.
package com.google.ads.interactivemedia.v3.api;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;

/** A request for client-side ads, by ad tag url. */
public final class AdsRequest {

  private String adTagUrl;
  private AdDisplayContainer adDisplayContainer;
  private ContentProgressProvider contentProgressProvider;

  AdsRequest() {}

  public void setAdTagUrl(String adTagUrl) {
    this.adTagUrl = adTagUrl;
  }

  public void setAdDisplayContainer(AdDisplayContainer adDisplayContainer) {
    this.adDisplayContainer = adDisplayContainer;
  }

  /** Sets what tells the SDK the content's progress, to time the ad breaks. */
  public void setContentProgressProvider(ContentProgressProvider contentProgressProvider) {
    this.contentProgressProvider = contentProgressProvider;
  }
}
