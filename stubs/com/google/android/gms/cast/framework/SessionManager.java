// Stand-in for the Cast framework's SessionManager, which no registry serves here. It keeps its
// listeners; no Cast device is found on the network, so a session starts only when its caller
// picks the stand-in device.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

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
    // The sessionClass argument is ignored and the listener is removed whatever class it was added
    // under.
    listeners.remove(listener);
  }

  /** Returns the connected Cast session, or null. */
  public CastSession getCurrentCastSession() {
    return currentCastSession;
  }

  /**
   * Connects to the stand-in Cast device, as the route chooser does when the user picks a device,
   * and tells the listeners that the session started.
   */
  @SuppressWarnings("unchecked")
  public CastSession startSession() {
    currentCastSession = new CastSession(new RemoteMediaClient());
    currentCastSession.setConnected(true);
    // Every listener is told, whatever session class it was added for; the Cast framework tells
    // only listeners whose class matches the session.
    for (SessionManagerListener<?> listener : listeners.keySet()) {
      ((SessionManagerListener<CastSession>) listener).onSessionStarting(currentCastSession);
      ((SessionManagerListener<CastSession>) listener).onSessionStarted(currentCastSession, "stand-in-session");
    }
    return currentCastSession;
  }
}
