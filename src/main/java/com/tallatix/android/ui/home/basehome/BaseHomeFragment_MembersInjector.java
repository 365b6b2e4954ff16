/*
 * Static setters, one per injectable BaseHomeFragment field, that store the argument as given,
 * null included. Sharing the package lets them reach the package-private fields userSession,
 * menuPresenter, apiPresenter and regionPresenter. Until they run those fields stay null; most of
 * BaseHomeFragment's request methods check for that and skip their call, but resetHomeHelper does
 * not.
 */
package com.tallatix.android.ui.home.basehome;

import app.core.AppUtils;
import app.core.LocaleUtils;
import app.core.PrefsManager;
import app.preference.ui.PreferencePresenterView;
import app.weather.WeatherPresenter;

import dagger.MembersInjector;

import storage.LocalDatabase;
import app.bus.EventBus;
import app.region.ApiService2;
import drawer.AppContext;

public final class BaseHomeFragment_MembersInjector implements MembersInjector<BaseHomeFragment> {
  @Override
  public void injectMembers(BaseHomeFragment instance) {
    // Members are set through the static methods below
  }

  public static void injectRegionInfo(BaseHomeFragment instance, LocaleUtils regionInfo) {
    instance.regionInfo = regionInfo;
  }

  public static void injectApiHelper(BaseHomeFragment instance, AppUtils apiHelper) {
    instance.apiHelper = apiHelper;
  }

  public static void injectMenuPresenter(BaseHomeFragment instance, AppContext menuPresenter) {
    instance.menuPresenter = menuPresenter;
  }

  public static void injectApiPresenter(BaseHomeFragment instance,
      PreferencePresenterView apiPresenter) {
    instance.apiPresenter = apiPresenter;
  }

  public static void injectHomeHelper(BaseHomeFragment instance, WeatherPresenter homeHelper) {
    instance.homeHelper = homeHelper;
  }

  public static void injectRegionPresenter(BaseHomeFragment instance,
      ApiService2 regionPresenter) {
    instance.regionPresenter = regionPresenter;
  }

  public static void injectPrefs(BaseHomeFragment instance, EventBus prefs) {
    instance.prefs = prefs;
  }

  public static void injectUserSession(BaseHomeFragment instance, LocalDatabase userSession) {
    instance.userSession = userSession;
  }

  public static void injectAnalytics(BaseHomeFragment instance, PrefsManager analytics) {
    instance.analytics = analytics;
  }
}
