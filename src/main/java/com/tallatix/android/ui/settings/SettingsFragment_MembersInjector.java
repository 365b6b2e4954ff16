/*
 * Assigns SettingsFragment's four package-private dependencies from Dagger providers: app info,
 * the ViewUtils stored as repository, the settings manager and preferences. injectMembers takes
 * one value from each provider per call, in that order. Each static method sets a single field,
 * which is why the fragment's fields cannot be private.
 */
package com.tallatix.android.ui.settings;

import dagger.MembersInjector;

import app.core.AppUtils;
import app.core.PrefsManager;
import app.core.ViewUtils;
import app.notification2.OneSignalTagManager;
import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AppUtils> appInfoProvider;
  private final Provider<ViewUtils> repositoryProvider;
  private final Provider<OneSignalTagManager> settingsManagerProvider;
  private final Provider<PrefsManager> preferencesProvider;

  public SettingsFragment_MembersInjector(Provider<AppUtils> appInfoProvider,
    Provider<ViewUtils> repositoryProvider,
    Provider<OneSignalTagManager> settingsManagerProvider,
    Provider<PrefsManager> preferencesProvider) {
    this.appInfoProvider = appInfoProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Values are assigned as returned, null included; the fragment checks appInfo, preferences and
   * settingsManager for null before each use.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    injectAppInfo(instance, appInfoProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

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
