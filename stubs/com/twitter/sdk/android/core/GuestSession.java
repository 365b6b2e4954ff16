// Stand-in for Twitter Kit's GuestSession, which no registry serves here.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;

/** A session of no user, with a guest token. */
public final class GuestSession extends Session<GuestAuthToken> {

  public GuestSession(GuestAuthToken authToken) {
    super(authToken, 0);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof GuestSession
        && getAuthToken().equals(((GuestSession) other).getAuthToken());
  }

  @Override
  public int hashCode() {
    return getAuthToken().hashCode();
  }
}
