package app.store;

import app.core.PrefsManager;

/**
 * Writes the public preferences field while the store's constructor runs.
 */
public final class MenuModelStoreMembersInjector implements d8.a_2<MenuModelStore> {

  public static void injectPreferences(MenuModelStore instance, PrefsManager prefs) {
      instance.preferences = prefs;
  }
  
}
