// Stand-in for the Facebook SDK's AccessToken, which no registry here serves in a form that runs
// with AndroidX.
package com.facebook;

/** The token of a signed-in user. */
public final class AccessToken {

  private final String token;
  private final String userId;

  public AccessToken(String token, String userId) {
    this.token = token;
    this.userId = userId;
  }
}
