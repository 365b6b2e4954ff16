/*
 * Implements dagger's MembersInjector for LocationStore. injectMembers takes a PrefsManager from
 * the provider on each call and writes it into the store's public preferences field;
 * injectPreferences does the same for a PrefsManager passed in directly.
 */
package app.store;

import app.core.PrefsManager;
import javax.inject.Provider;

public final class LocationStoreMembersInjector implements dagger.MembersInjector<LocationStore> {
  private final Provider<PrefsManager> prefsProvider;

  public LocationStoreMembersInjector(Provider<PrefsManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public void injectMembers(LocationStore instance) {
    injectPreferences(instance, prefsProvider.get());
  }

  public static void injectPreferences(LocationStore instance, PrefsManager prefs) {
      instance.preferences = prefs;
  }
  
}
