// Stand-in for the Cast framework's CastContext, which no registry serves here. No Cast device is
// reachable from it, so no session ever starts.
package com.google.android.gms.cast.framework;

import android.content.Context;

/** The entry point of the Cast framework. */
public final class CastContext {

  private static CastContext sharedInstance;

  private final Context context;
  private final SessionManager sessionManager = new SessionManager();

  private CastContext(Context context) {
    this.context = context;
  }

  /**
   * No main-thread check; the SDK throws IllegalStateException off the main thread.
   */
  public static synchronized CastContext getSharedInstance(Context context) {
    if (sharedInstance == null) {
      sharedInstance = new CastContext(context.getApplicationContext());
    }
    return sharedInstance;
  }

  public SessionManager getSessionManager() {
    return sessionManager;
  }
}
