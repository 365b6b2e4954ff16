// Stand-in for Twitter Kit's Session, which no registry serves here.
package com.twitter.sdk.android.core;

/** A session with its auth token. */
public class Session<T extends AuthToken> {

  private final T authToken;
  private final long id;

  public Session(T authToken, long id) {
    this.authToken = authToken;
    this.id = id;
  }

  public T getAuthToken() {
    return authToken;
  }

  public long getId() {
    return id;
  }
}
