// Stand-in for the IMA SDK's StreamRequest, which no registry serves here.
package com.google.ads.interactivemedia.v3.api;

/** A request for a stream with ads inserted on the server. */
public final class StreamRequest {

  private final String assetKey;
  private final String apiKey;

  StreamRequest(String assetKey, String apiKey) {
    this.assetKey = assetKey;
    this.apiKey = apiKey;
  }
}
