/*
 * Fills the imageHelper, imageLoader and eventBus fields of a HoroscopeView from three stored
 * providers. injectMembers resolves the providers one after another and passes each value to a
 * static setter that only assigns the field. Because the setters are public and static, one field
 * can also be set without the others.
 */
package com.tallatix.android.ui.customviews.tile;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.bus.EventBus;
import app.core.AppUtils;
import app.core.ImageLoader;

public final class HoroscopeView_MembersInjector implements MembersInjector<HoroscopeView> {
  private final Provider<AppUtils> imageHelperProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<EventBus> eventBusProvider;

  public HoroscopeView_MembersInjector(Provider<AppUtils> imageHelperProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<EventBus> eventBusProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(HoroscopeView instance) {
    // This class caches no values. Whether repeated injections share an instance is decided by
    // each provider.
    injectImageHelper(instance, imageHelperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectImageHelper(HoroscopeView instance, AppUtils imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectImageLoader(HoroscopeView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEventBus(HoroscopeView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
