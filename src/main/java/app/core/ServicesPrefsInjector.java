/*
 * Dagger members injector that sets a NotificationHelper's prefs field. injectMembers takes one
 * PrefsManager from the provider on each call and hands it to injectPrefs, which assigns the field
 * directly.
 */
package app.core;

import javax.inject.Provider;

public final class ServicesPrefsInjector implements dagger.MembersInjector<NotificationHelper> {
    private final Provider<PrefsManager> prefsProvider;

    public ServicesPrefsInjector(Provider<PrefsManager> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    @Override
    public void injectMembers(NotificationHelper instance) {
        injectPrefs(instance, prefsProvider.get());
    }

    public static void injectPrefs(NotificationHelper instance, PrefsManager prefs) {
        instance.prefs = prefs;
    }
}
