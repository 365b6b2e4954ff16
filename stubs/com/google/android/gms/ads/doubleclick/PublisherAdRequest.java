// Stand-in for the Mobile Ads SDK's PublisherAdRequest, which no registry serves here.
package com.google.android.gms.ads.doubleclick;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** A request for an ad. */
public final class PublisherAdRequest {

  /** The request succeeded but no ad was returned. */
  public static final int ERROR_CODE_NO_FILL = 3;

  private final Set<String> testDevices;

  private PublisherAdRequest(Builder builder) {
    testDevices = Collections.unmodifiableSet(new HashSet<>(builder.testDevices));
  }

  /** Builds ad requests. */
  public static final class Builder {

    private final Set<String> testDevices = new HashSet<>();

    /** Marks the device with the given id as a test device. */
    public Builder addTestDevice(String deviceId) {
      testDevices.add(deviceId);
      return this;
    }

    public PublisherAdRequest build() {
      return new PublisherAdRequest(this);
    }
  }
}
