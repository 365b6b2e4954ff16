/*
 * Dagger members injector that fills ThemeManager's prefs field. injectMembers takes one
 * PrefsManager from the provider per call, and injectPrefs assigns it directly, which relies on
 * sharing the field's package.
 */
package app.core;

import javax.inject.Provider;

public final class ThemeManagerInjector implements dagger.MembersInjector<ThemeManager> {
  private final Provider<PrefsManager> prefsProvider;

  public ThemeManagerInjector(Provider<PrefsManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public void injectMembers(ThemeManager instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(ThemeManager instance, PrefsManager prefs) {
    instance.prefs = prefs;
  }
}
