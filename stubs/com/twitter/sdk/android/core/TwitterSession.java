// Stand-in for Twitter Kit's TwitterSession, which no registry serves here.
package com.twitter.sdk.android.core;

/** The session of a signed-in user. */
public class TwitterSession extends Session<AuthToken> {

  private final String userName;

  public TwitterSession(AuthToken authToken, long userId, String userName) {
    super(authToken, userId);
    this.userName = userName;
  }

  public long getUserId() {
    return getId();
  }

  public String getUserName() {
    return userName;
  }
}
