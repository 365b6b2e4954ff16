// Stand-in for Twitter Kit's GuestSessionProvider, which no registry serves here. It keeps the
// current guest session; with no Twitter API to get a new guest token from, it can't refresh one.
package com.twitter.sdk.android.core;

/** Gives the current guest session and replaces an expired one. */
public class GuestSessionProvider {

  private GuestSession currentSession;

  /** Returns the current guest session, or null. */
  public synchronized GuestSession getCurrentSession() {
    return currentSession;
  }

  /**
   * Replaces the expired session when it is still the current one and returns the current session.
   * No new guest token can be had, so the expired session is dropped and null is returned.
   */
  public synchronized GuestSession refreshCurrentSession(GuestSession expiredSession) {
    if (currentSession != null && currentSession.equals(expiredSession)) {
      currentSession = null;
    }
    return currentSession;
  }
}
