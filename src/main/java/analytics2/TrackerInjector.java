package analytics2;

import app.core.LocaleUtils;
import app.core.PrefsManager;

/**
 * Sets FirebaseTracker's dependencies directly on its fields; location needs package access.
 */
public final class TrackerInjector implements d8.a_2<FirebaseTracker> {
  public static void injectLocation(FirebaseTracker instance, LocaleUtils location) {
    instance.location = location;
  }

  public static void injectPrefs(FirebaseTracker instance, PrefsManager prefs) {
    instance.prefs = prefs;
  }
}
