/*
 * Sets the three injected fields of a CitizenJournalismView from providers held since
 * construction. injectMembers reads the providers in declaration order and calls one static setter
 * per field. The setters assign directly and can also be used on their own.
 */
package com.tallatix.android.ui.customviews.tile;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.bus.EventBus;
import app.core.AppUtils;
import app.core.ImageLoader;

public final class CitizenJournalismView_MembersInjector implements MembersInjector<CitizenJournalismView> {
  private final Provider<AppUtils> screenMetricsProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<EventBus> eventBusProvider;

  public CitizenJournalismView_MembersInjector(Provider<AppUtils> screenMetricsProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<EventBus> eventBusProvider) {
    this.screenMetricsProvider = screenMetricsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(CitizenJournalismView instance) {
    // The field screenMetrics receives an AppUtils instance. Nothing here converts or checks the
    // value, so a null returned by a provider is stored as null.
    injectScreenMetrics(instance, screenMetricsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectScreenMetrics(CitizenJournalismView instance, AppUtils screenMetrics) {
    instance.screenMetrics = screenMetrics;
  }

  public static void injectImageLoader(CitizenJournalismView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEventBus(CitizenJournalismView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
