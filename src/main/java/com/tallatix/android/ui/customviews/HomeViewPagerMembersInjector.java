package com.tallatix.android.ui.customviews;

import app.core.AppUtils;
import bus.EventBus;

/**
 * Injected fields stay null when the view is in edit mode, which HomeViewPager checks for.
 */
public final class HomeViewPagerMembersInjector implements d8.a_2<HomeViewPager> {
  public static void injectAdTestDeviceProvider(HomeViewPager instance,
      AppUtils adTestDeviceProvider) {
    instance.adTestDeviceProvider = adTestDeviceProvider;
  }

  public static void injectDispatcher(HomeViewPager instance, EventBus dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
