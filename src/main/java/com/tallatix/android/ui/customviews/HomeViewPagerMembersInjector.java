/*
 * Sets the two injected fields of a HomeViewPager: adTestDeviceProvider from an AppUtils provider
 * and dispatcher from an EventBus provider. The static setters allow either field to be set on its
 * own.
 */
package com.tallatix.android.ui.customviews;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.core.AppUtils;
import app.bus.EventBus;

public final class HomeViewPagerMembersInjector implements MembersInjector<HomeViewPager> {
  private final Provider<AppUtils> adTestDeviceProviderProvider;
  private final Provider<EventBus> dispatcherProvider;

  public HomeViewPagerMembersInjector(Provider<AppUtils> adTestDeviceProviderProvider,
      Provider<EventBus> dispatcherProvider) {
    this.adTestDeviceProviderProvider = adTestDeviceProviderProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public void injectMembers(HomeViewPager instance) {
    // The providers are read on every injection, so each HomeViewPager gets whatever instance its
    // provider hands out at that moment.
    injectAdTestDeviceProvider(instance, adTestDeviceProviderProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
  }

  public static void injectAdTestDeviceProvider(HomeViewPager instance,
      AppUtils adTestDeviceProvider) {
    instance.adTestDeviceProvider = adTestDeviceProvider;
  }

  public static void injectDispatcher(HomeViewPager instance, EventBus dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
