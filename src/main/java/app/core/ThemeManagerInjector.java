package app.core;

public final class ThemeManagerInjector implements d8.a_2<ThemeManager> {

  public static void injectPrefs(ThemeManager instance, PrefsManager prefs) {
    instance.prefs = prefs;
  }
}
