/*
 * Implements dagger's MembersInjector for MenuModelStore. injectMembers takes a PrefsManager from
 * the provider on each call and writes it into the public preferences field; injectPreferences
 * does the same for a PrefsManager passed in directly.
 */
package app.store;

import app.core.PrefsManager;
import javax.inject.Provider;

public final class MenuModelStoreMembersInjector implements dagger.MembersInjector<MenuModelStore> {
  private final Provider<PrefsManager> prefsProvider;

  public MenuModelStoreMembersInjector(Provider<PrefsManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public void injectMembers(MenuModelStore instance) {
    injectPreferences(instance, prefsProvider.get());
  }

  public static void injectPreferences(MenuModelStore instance, PrefsManager prefs) {
      instance.preferences = prefs;
  }
  
}
