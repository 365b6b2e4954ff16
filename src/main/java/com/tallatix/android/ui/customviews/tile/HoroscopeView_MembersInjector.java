package com.tallatix.android.ui.customviews.tile;

import bus.EventBus;
import app.core.AppUtils;
import app.core.ImageLoader;

/**
 * Static setters for HoroscopeView's injected fields.
 */
public final class HoroscopeView_MembersInjector implements d8.a_2<HoroscopeView> {

  /**
   * Despite the method name, this sets imageHelper.
   */
  public static void injectUrlResolver(HoroscopeView instance, AppUtils imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectImageLoader(HoroscopeView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEventDispatcher(HoroscopeView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
