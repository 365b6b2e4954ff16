package com.tallatix.android.ui.onboard.settings.location.citydistrict;

import app.bus.EventBus;
import app.core.AdManager;
import regionmvp.ApiService2;

/**
 * Static setters write package-visible fields of CityDistrictSelectionFragment directly, so those
 * fields must not become private.
 */
public final class CityDistrictSelectionFragmentMembersInjector
    implements dagger.MembersInjector<CityDistrictSelectionFragment> {
  public static void injectStringProvider(CityDistrictSelectionFragment instance,
      AdManager stringProvider) {
    // The AdManager instance is used by the fragment only as a localized-string source.
    instance.stringProvider = stringProvider;
  }

  public static void injectPresenter(CityDistrictSelectionFragment instance,
      ApiService2 presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventSender(CityDistrictSelectionFragment instance,
      EventBus eventSender) {
    instance.eventSender = eventSender;
  }
}
