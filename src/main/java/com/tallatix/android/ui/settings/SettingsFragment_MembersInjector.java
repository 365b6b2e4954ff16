package com.tallatix.android.ui.settings;

import dagger.MembersInjector;

import app.core.AppUtils;
import app.core.PrefsManager;
import app.core.ViewUtils;
import app.notification2.OneSignalTagManager;

/**
 * Sets the fragment's dependencies during setupViews; until then the null checks in the fragment
 * skip their work.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {

  public static void injectAppInfo(SettingsFragment instance, AppUtils appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectRepository(SettingsFragment instance, ViewUtils repository) {
    instance.repository = repository;
  }

  public static void injectSettingsManager(SettingsFragment instance,
      OneSignalTagManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void injectPreferences(SettingsFragment instance, PrefsManager preferences) {
    instance.preferences = preferences;
  }
}
