// Stand-in for Twitter Kit's GuestAuthToken, which no registry serves here.
package com.twitter.sdk.android.core.internal.oauth;

import com.twitter.sdk.android.core.AuthToken;

import java.util.Objects;

/** An app token with a guest token. */
public class GuestAuthToken extends AuthToken {

  private final String tokenType;
  private final String accessToken;
  private final String guestToken;

  public GuestAuthToken(String tokenType, String accessToken, String guestToken) {
    this.tokenType = tokenType;
    this.accessToken = accessToken;
    this.guestToken = guestToken;
  }

  public String getTokenType() {
    return tokenType;
  }

  public String getAccessToken() {
    return accessToken;
  }

  public String getGuestToken() {
    return guestToken;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof GuestAuthToken)) {
      return false;
    }
    GuestAuthToken token = (GuestAuthToken) other;
    return Objects.equals(tokenType, token.tokenType)
        && Objects.equals(accessToken, token.accessToken)
        && Objects.equals(guestToken, token.guestToken);
  }

  @Override
  public int hashCode() {
    return Objects.hash(tokenType, accessToken, guestToken);
  }
}
