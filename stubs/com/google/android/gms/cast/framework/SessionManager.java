// Stand-in for the Cast framework's SessionManager, which no registry serves here. It keeps its
// listeners; with no Cast device to connect to, there is no current session.
package com.google.android.gms.cast.framework;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the Cast sessions and tells listeners of their changes. */
public class SessionManager {

  private final Map<SessionManagerListener<?>, Class<?>> listeners = new ConcurrentHashMap<>();
  private CastSession currentCastSession;

  SessionManager() {}

  public <T> void addSessionManagerListener(
      SessionManagerListener<T> listener, Class<T> sessionClass) {
    listeners.put(listener, sessionClass);
  }

  public <T> void removeSessionManagerListener(
      SessionManagerListener<T> listener, Class<T> sessionClass) {
    listeners.remove(listener);
  }

  /** Returns the connected Cast session, or null. */
  public CastSession getCurrentCastSession() {
    return currentCastSession;
  }
}
