/*
 * Supplies the five injected fields of a MostViewedView: imageHelper (AppUtils), dimenProvider
 * (TileDimensionCache), analytics (FirebaseTracker), imageLoader and eventBus. The constructor
 * stores the five providers and does no other work. injectMembers calls get() on each provider in
 * the order listed and passes the value to the matching static setter, which writes it into the
 * field with no null check.
 */
package com.tallatix.android.ui.customviews.tile;

import dagger.MembersInjector;
import javax.inject.Provider;
import analytics2.FirebaseTracker;
import app.bus.EventBus;
import app.core.AppUtils;
import app.core.ImageLoader;
import pelvovia.TileDimensionCache;

public final class MostViewedView_MembersInjector implements MembersInjector<MostViewedView> {
  private final Provider<AppUtils> imageHelperProvider;
  private final Provider<TileDimensionCache> dimenProviderProvider;
  private final Provider<FirebaseTracker> analyticsProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<EventBus> eventBusProvider;

  public MostViewedView_MembersInjector(Provider<AppUtils> imageHelperProvider,
      Provider<TileDimensionCache> dimenProviderProvider,
      Provider<FirebaseTracker> analyticsProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<EventBus> eventBusProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.dimenProviderProvider = dimenProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(MostViewedView instance) {
    // Each value is fetched just before its setter runs. So if a provider throws, the earlier
    // fields are already set and the later ones are untouched. For example, a failure in
    // analyticsProvider leaves imageHelper and dimenProvider set but imageLoader and eventBus not.
    injectImageHelper(instance, imageHelperProvider.get());
    injectDimenProvider(instance, dimenProviderProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectImageHelper(MostViewedView instance, AppUtils imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectDimenProvider(MostViewedView instance,
      TileDimensionCache dimenProvider) {
    instance.dimenProvider = dimenProvider;
  }

  public static void injectAnalytics(MostViewedView instance, FirebaseTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectImageLoader(MostViewedView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEventBus(MostViewedView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
