/*
 * Members injector for AppConfig: injectMembers fetches a PrefsManager from the provider on each
 * call and writes it into AppConfig's package-private prefs field through injectPrefs.
 */
package app.core;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppConfig_MembersInjector implements MembersInjector<AppConfig> {
    private final Provider<PrefsManager> prefsProvider;

    public AppConfig_MembersInjector(Provider<PrefsManager> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    @Override
    public void injectMembers(AppConfig instance) {
        injectPrefs(instance, prefsProvider.get());
    }

    public static void injectPrefs(AppConfig instance, PrefsManager prefs) {
        instance.prefs = prefs;
    }
}
