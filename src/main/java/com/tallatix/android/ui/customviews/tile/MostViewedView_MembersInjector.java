package com.tallatix.android.ui.customviews.tile;

import analytics2.FirebaseTracker;
import bus.EventBus;
import app.core.AppUtils;
import app.core.ImageLoader;
import pelvovia.TileDimensionCache;

/**
 * Static setters for MostViewedView's injected fields.
 */
public final class MostViewedView_MembersInjector implements d8.a_2<MostViewedView> {

  /**
   * Despite the method name, this sets imageHelper.
   */
  public static void injectUrlResolver(MostViewedView instance, AppUtils imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectDimensionProvider(MostViewedView instance,
      TileDimensionCache dimenProvider) {
    instance.dimenProvider = dimenProvider;
  }

  /**
   * Despite the method name, this stores the analytics tracker.
   */
  public static void injectConfig(MostViewedView instance, FirebaseTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectImageLoader(MostViewedView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEventDispatcher(MostViewedView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
