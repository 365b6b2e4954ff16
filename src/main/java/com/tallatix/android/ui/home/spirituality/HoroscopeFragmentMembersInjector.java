package com.tallatix.android.ui.home.spirituality;

import app.core.AppUtils;
import app.core.LocaleUtils;
import tabs.ItemModel;
import dagger.MembersInjector;
import horoscope.HoroscopePresenterContract;

/**
 * Static setters that write dependencies straight into the fragment's fields, so those fields must
 * be visible from this package.
 */
public final class HoroscopeFragmentMembersInjector implements MembersInjector<HoroscopeFragment> {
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
