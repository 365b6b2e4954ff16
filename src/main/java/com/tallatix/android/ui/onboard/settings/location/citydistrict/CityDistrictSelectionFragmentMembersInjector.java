/*
 * Fills the city/district fragment's three injected fields. injectMembers takes one value from
 * each Provider per call and assigns them in the order string provider, presenter, event bus. The
 * static methods set a single field directly, so a component can assign values it built itself
 * without going through Provider instances.
 */
package com.tallatix.android.ui.onboard.settings.location.citydistrict;

import app.bus.EventBus;
import app.core.AdManager;
import app.region.ApiService2;
import javax.inject.Provider;

public final class CityDistrictSelectionFragmentMembersInjector
    implements dagger.MembersInjector<CityDistrictSelectionFragment> {
  private final Provider<AdManager> stringProviderProvider;
  private final Provider<ApiService2> presenterProvider;
  private final Provider<EventBus> eventSenderProvider;

  public CityDistrictSelectionFragmentMembersInjector(Provider<AdManager> stringProviderProvider,
    Provider<ApiService2> presenterProvider,
    Provider<EventBus> eventSenderProvider) {
    this.stringProviderProvider = stringProviderProvider;
    this.presenterProvider = presenterProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  /**
   * Each injection calls get() on all three providers, so a provider that creates objects makes
   * new ones every time this runs.
   */
  @Override
  public void injectMembers(CityDistrictSelectionFragment instance) {
    injectStringProvider(instance, stringProviderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectEventSender(instance, eventSenderProvider.get());
  }

  public static void injectStringProvider(CityDistrictSelectionFragment instance,
      AdManager stringProvider) {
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
