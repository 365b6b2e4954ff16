/*
 * Dagger members injector for FirebaseTracker: injectMembers takes one LocaleUtils and one
 * PrefsManager from its providers and writes them straight into the tracker's location and prefs
 * fields.
 */
package analytics2;

import app.core.LocaleUtils;
import app.core.PrefsManager;
import javax.inject.Provider;

public final class TrackerInjector implements dagger.MembersInjector<FirebaseTracker> {
  private final Provider<LocaleUtils> locationProvider;
  private final Provider<PrefsManager> prefsProvider;

  public TrackerInjector(Provider<LocaleUtils> locationProvider,
    Provider<PrefsManager> prefsProvider) {
    this.locationProvider = locationProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public void injectMembers(FirebaseTracker instance) {
    // Each provider's get runs once per injection, and location is set before prefs.
    injectLocation(instance, locationProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectLocation(FirebaseTracker instance, LocaleUtils location) {
    instance.location = location;
  }

  public static void injectPrefs(FirebaseTracker instance, PrefsManager prefs) {
    instance.prefs = prefs;
  }
}
