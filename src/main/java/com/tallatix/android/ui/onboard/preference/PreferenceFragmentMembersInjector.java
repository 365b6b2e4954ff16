package com.tallatix.android.ui.onboard.preference;

import app.bus.EventBus;
import app.core.AdManager;
import app.core.PrefsManager;
import storage.LocalDatabase;
import dagger.MembersInjector;
import mvp.BaseView;

/**
 * Static setters that DaggerPreferenceComponent calls to fill PreferenceFragment fields directly.
 */
public final class PreferenceFragmentMembersInjector implements MembersInjector<PreferenceFragment> {
  public static void injectSettings(PreferenceFragment instance, AdManager languageHelper) {
    instance.languageHelper = languageHelper;
  }

  /**
   * The argument is cast to PreferenceView, so any other type throws ClassCastException during
   * injection.
   */
  public static void injectView(PreferenceFragment instance, Object presenter) {
    instance.presenter = (PreferenceView) presenter;
  }

  public static void injectPresenter(PreferenceFragment instance, BaseView preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectStore(PreferenceFragment instance, EventBus loginHelper) {
    instance.loginHelper = loginHelper;
  }

  public static void injectTracker(PreferenceFragment instance, LocalDatabase preferenceCache) {
    instance.preferenceCache = preferenceCache;
  }

  public static void injectSession(PreferenceFragment instance, PrefsManager preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
