// Stand-in for the Facebook SDK's FacebookException, which no registry here serves in a form that
// runs with AndroidX.
package com.facebook;

/** A failure of the Facebook SDK. */
public class FacebookException extends RuntimeException {

  public FacebookException(String message) {
    super(message);
  }
}
