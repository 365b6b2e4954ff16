// Stand-in for the IMA SDK's AdError, which no registry serves here.
package com.google.ads.interactivemedia.v3.api;

/** An error of the ads SDK, with its code. */
public final class AdError extends Exception {

  /** The error codes. */
  public enum AdErrorCode {
    /** There was an error requesting ads. */
    FAILED_TO_REQUEST_ADS,
  }

  private final AdErrorCode errorCode;

  public AdError(AdErrorCode errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }

  public AdErrorCode getErrorCode() {
    return errorCode;
  }
}
