// Stand-in for the Facebook SDK's LoginResult, which no registry here serves in a form that runs
// with AndroidX.
package com.facebook.login;

import com.facebook.AccessToken;

/** The outcome of a successful sign-in. */
public class LoginResult {

  private final AccessToken accessToken;

  public LoginResult(AccessToken accessToken) {
    this.accessToken = accessToken;
  }

  public AccessToken getAccessToken() {
    return accessToken;
  }
}
