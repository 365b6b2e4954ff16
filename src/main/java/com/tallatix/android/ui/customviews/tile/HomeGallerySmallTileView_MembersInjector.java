/*
 * Injects four fields of a HomeGallerySmallTileView from providers supplied to the constructor.
 * injectMembers obtains each value when it runs and calls the static setter named for that field.
 * The setters assign without checks, so the view receives exactly what each provider returned.
 * imageHelper takes an AppUtils and dimenProvider takes a TileDimensionCache, the same types that
 * BaseTileView holds as urlResolver and dimensionProvider.
 */
package com.tallatix.android.ui.customviews.tile;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.bus.EventBus;
import app.core.AppUtils;
import app.core.ImageLoader;
import pelvovia.TileDimensionCache;

public final class HomeGallerySmallTileView_MembersInjector implements MembersInjector<HomeGallerySmallTileView> {
  private final Provider<AppUtils> imageHelperProvider;
  private final Provider<TileDimensionCache> dimenProviderProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<EventBus> eventBusProvider;

  public HomeGallerySmallTileView_MembersInjector(Provider<AppUtils> imageHelperProvider,
      Provider<TileDimensionCache> dimenProviderProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<EventBus> eventBusProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.dimenProviderProvider = dimenProviderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(HomeGallerySmallTileView instance) {
    // The order is fixed: imageHelper, dimenProvider, imageLoader, then eventBus. If one provider
    // throws, the fields after it keep their previous values.
    injectImageHelper(instance, imageHelperProvider.get());
    injectDimenProvider(instance, dimenProviderProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectImageHelper(HomeGallerySmallTileView instance, AppUtils imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectDimenProvider(HomeGallerySmallTileView instance,
      TileDimensionCache dimenProvider) {
    instance.dimenProvider = dimenProvider;
  }

  public static void injectImageLoader(HomeGallerySmallTileView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEventBus(HomeGallerySmallTileView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
