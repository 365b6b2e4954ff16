package app.store;

import app.core.PrefsManager;

/**
 * Writes the public preferences field; it is called by the app component during the store's
 * constructor.
 */
public final class LocationStoreMembersInjector implements d8.a_2<LocationStore> {

  public static void injectPreferences(LocationStore instance, PrefsManager prefs) {
      instance.preferences = prefs;
  }
  
}
