// Stand-in for Twitter Kit's TwitterException, which no registry serves here.
package com.twitter.sdk.android.core;

/** A failure of a Twitter request or sign-in. */
public class TwitterException extends RuntimeException {

  public TwitterException(String message) {
    super(message);
  }

  public TwitterException(String message, Throwable cause) {
    super(message, cause);
  }
}
