// Stand-in for the IMA SDK's ImaSdkFactory, which no registry serves here. The loaders it makes
// reach no ad server: each request ends in an ad error, and no ad is shown.
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;

/** Makes the objects of the ads SDK. */
public final class ImaSdkFactory {

  private static ImaSdkFactory instance;

  private ImaSdkFactory() {}

  public static synchronized ImaSdkFactory getInstance() {
    if (instance == null) {
      instance = new ImaSdkFactory();
    }
    return instance;
  }

  public ImaSdkSettings createImaSdkSettings() {
    return new ImaSdkSettings();
  }

  public AdDisplayContainer createAdDisplayContainer() {
    return new AdDisplayContainer();
  }

  public StreamDisplayContainer createStreamDisplayContainer() {
    return new StreamDisplayContainer();
  }

  public AdsRequest createAdsRequest() {
    return new AdsRequest();
  }

  /** Makes a request for a live stream with ads inserted on the server. */
  public StreamRequest createLiveStreamRequest(String assetKey, String apiKey) {
    return new StreamRequest(assetKey, apiKey);
  }

  /** Makes a loader for client-side ads. */
  public AdsLoader createAdsLoader(Context context) {
    return new AdsLoader(context, createImaSdkSettings(), null);
  }

  /** Makes a loader for streams shown in the given container. */
  public AdsLoader createAdsLoader(
      Context context, ImaSdkSettings settings, StreamDisplayContainer container) {
    return new AdsLoader(context, settings, container);
  }
}
