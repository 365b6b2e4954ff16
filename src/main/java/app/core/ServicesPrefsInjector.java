package app.core;

public final class ServicesPrefsInjector implements d8.a_2<NotificationHelper> {

    public static void injectPrefs(NotificationHelper instance, PrefsManager prefs) {
        instance.prefs = prefs;
    }
}
