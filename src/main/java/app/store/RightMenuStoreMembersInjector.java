/*
 * Implements dagger's MembersInjector for RightMenuStore. injectMembers takes a PrefsManager from
 * the provider on each call and writes it into the public preferences field; injectPreferences
 * does the same for a PrefsManager passed in directly.
 */
package app.store;

import app.core.PrefsManager;
import javax.inject.Provider;

public final class RightMenuStoreMembersInjector implements dagger.MembersInjector<RightMenuStore> {
  private final Provider<PrefsManager> prefsProvider;

  public RightMenuStoreMembersInjector(Provider<PrefsManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public void injectMembers(RightMenuStore instance) {
    injectPreferences(instance, prefsProvider.get());
  }

  public static void injectPreferences(RightMenuStore instance, PrefsManager prefs) {
      instance.preferences = prefs;
  }

}
