/*
 * Writes dependencies into a PreferenceFragment's package-visible fields. injectMembers pulls one
 * value from each of six providers and assigns it. The static methods set single fields directly
 * without providers, which is how DaggerPreferenceComponent uses them.
 */
package com.tallatix.android.ui.onboard.preference;

import app.bus.EventBus;
import app.core.AdManager;
import app.core.PrefsManager;
import storage.LocalDatabase;
import dagger.MembersInjector;
import app.mvp.LifecycleListener;
import javax.inject.Provider;

public final class PreferenceFragmentMembersInjector implements MembersInjector<PreferenceFragment> {
  private final Provider<AdManager> settingsProvider;
  /**
   * Typed as Object because injectPresenter casts the value before storing it.
   */
  private final Provider<Object> viewProvider;
  private final Provider<LifecycleListener> presenterProvider;
  private final Provider<EventBus> storeProvider;
  private final Provider<LocalDatabase> trackerProvider;
  private final Provider<PrefsManager> sessionProvider;

  public PreferenceFragmentMembersInjector(Provider<AdManager> settingsProvider,
    Provider<Object> viewProvider,
    Provider<LifecycleListener> presenterProvider,
    Provider<EventBus> storeProvider,
    Provider<LocalDatabase> trackerProvider,
    Provider<PrefsManager> sessionProvider) {
    this.settingsProvider = settingsProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.storeProvider = storeProvider;
    this.trackerProvider = trackerProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Each provider's get() is called once per injection, in this fixed order; this class keeps
   * nothing between calls.
   */
  @Override
  public void injectMembers(PreferenceFragment instance) {
    injectLanguageHelper(instance, settingsProvider.get());
    injectPresenter(instance, viewProvider.get());
    injectPreferenceRepository(instance, presenterProvider.get());
    injectLoginHelper(instance, storeProvider.get());
    injectPreferenceCache(instance, trackerProvider.get());
    injectPreferenceHelper(instance, sessionProvider.get());
  }

  public static void injectLanguageHelper(PreferenceFragment instance, AdManager languageHelper) {
    instance.languageHelper = languageHelper;
  }

  /**
   * A non-null value that is not a PreferenceView throws ClassCastException here rather than later
   * at use; a null value passes the cast and is stored as null.
   */
  public static void injectPresenter(PreferenceFragment instance, Object presenter) {
    instance.presenter = (PreferenceView) presenter;
  }

  /**
   * DaggerPreferenceComponent passes the module's BasePresenter here.
   */
  public static void injectPreferenceRepository(PreferenceFragment instance, LifecycleListener preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectLoginHelper(PreferenceFragment instance, EventBus loginHelper) {
    instance.loginHelper = loginHelper;
  }

  public static void injectPreferenceCache(PreferenceFragment instance, LocalDatabase preferenceCache) {
    instance.preferenceCache = preferenceCache;
  }

  public static void injectPreferenceHelper(PreferenceFragment instance, PrefsManager preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
