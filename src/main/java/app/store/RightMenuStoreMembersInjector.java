package app.store;

import app.core.PrefsManager;

/**
 * Writes the public preferences field while the store's constructor runs.
 */
public final class RightMenuStoreMembersInjector implements d8.a_2<RightMenuStore> {

  public static void injectPreferences(RightMenuStore instance, PrefsManager prefs) {
      instance.preferences = prefs;
  }

}
