/*
 * Sets the four HoroscopeFragment-specific fields. injectMembers sets them all at once from four
 * providers. The static setters set them one at a time, and HoroscopeFragmentComponent calls those
 * directly.
 */
package com.tallatix.android.ui.home.spirituality;

import app.core.AppUtils;
import app.core.LocaleUtils;
import tabs.ItemModel;
import dagger.MembersInjector;
import horoscope.HoroscopePresenterContract;
import javax.inject.Provider;

public final class HoroscopeFragmentMembersInjector implements MembersInjector<HoroscopeFragment> {
  /**
   * Providers are stored as given and are asked only when injectMembers runs.
   */
  private final Provider<LocaleUtils> userLocationProvider;
  private final Provider<AppUtils> settingsProvider;
  private final Provider<HoroscopePresenterContract> presenterProvider;
  private final Provider<ItemModel> trackerProvider;

  public HoroscopeFragmentMembersInjector(Provider<LocaleUtils> userLocationProvider,
    Provider<AppUtils> settingsProvider,
    Provider<HoroscopePresenterContract> presenterProvider,
    Provider<ItemModel> trackerProvider) {
    this.userLocationProvider = userLocationProvider;
    this.settingsProvider = settingsProvider;
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Asks each provider once per call, in the order userLocation, settings, presenter, tracker; the
   * BaseFragment fields are not touched here.
   */
  @Override
  public void injectMembers(HoroscopeFragment instance) {
    injectUserLocation(instance, userLocationProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Each static setter assigns the given value as is, and none of them checks for null.
   */
  public static void injectUserLocation(HoroscopeFragment instance, LocaleUtils userLocation) {
    instance.userLocation = userLocation;
  }

  public static void injectSettings(HoroscopeFragment instance, AppUtils settings) {
    instance.settings = settings;
  }

  public static void injectPresenter(HoroscopeFragment instance, HoroscopePresenterContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectTracker(HoroscopeFragment instance, ItemModel tracker) {
    instance.tracker = tracker;
  }
}
