package app.core;

import dagger.MembersInjector;

/**
 * Field injector for AppConfig; it writes the package-private prefs field directly.
 */
public final class AppConfig_MembersInjector implements MembersInjector<AppConfig> {
    public static void injectPrefs(AppConfig instance, PrefsManager prefs) {
        instance.prefs = prefs;
    }
}
