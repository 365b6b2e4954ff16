/*
 * Populates six fields of a NewsLeftThumbTileView from providers passed to its constructor.
 * injectMembers pulls one value from each provider and passes it to the matching static setter,
 * which is a single unchecked assignment. The declared types are: imageUrlBuilder is an AppUtils,
 * imageSizeFactory a TileDimensionCache, resourceProvider a ThemeManager and background an
 * ItemModel.
 */
package com.tallatix.android.ui.customviews.tile;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.bus.EventBus;
import app.core.AppUtils;
import app.core.ImageLoader;
import app.core.ThemeManager;
import tabs.ItemModel;
import pelvovia.TileDimensionCache;

/**
 * Static setters for NewsLeftThumbTileView's injected fields, each named after the field it sets.
 */
public final class NewsLeftThumbTileView_MembersInjector implements MembersInjector<NewsLeftThumbTileView> {
  /**
   * Each provider is stored as given and read only when injectMembers runs, so building the
   * injector touches no dependency.
   */
  private final Provider<AppUtils> imageUrlBuilderProvider;
  private final Provider<TileDimensionCache> imageSizeFactoryProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ThemeManager> resourceProviderProvider;
  private final Provider<ItemModel> backgroundProvider;

  public NewsLeftThumbTileView_MembersInjector(Provider<AppUtils> imageUrlBuilderProvider,
      Provider<TileDimensionCache> imageSizeFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ThemeManager> resourceProviderProvider,
      Provider<ItemModel> backgroundProvider) {
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
    this.imageSizeFactoryProvider = imageSizeFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.eventBusProvider = eventBusProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.backgroundProvider = backgroundProvider;
  }

  @Override
  public void injectMembers(NewsLeftThumbTileView instance) {
    // The order is imageUrlBuilder, imageSizeFactory, imageLoader, eventBus, resourceProvider,
    // background. A provider that throws stops the fields after it from being set.
    injectImageUrlBuilder(instance, imageUrlBuilderProvider.get());
    injectImageSizeFactory(instance, imageSizeFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
    injectBackground(instance, backgroundProvider.get());
  }

  public static void injectImageUrlBuilder(NewsLeftThumbTileView instance, AppUtils imageUrlBuilder) {
    instance.imageUrlBuilder = imageUrlBuilder;
  }

  public static void injectImageSizeFactory(NewsLeftThumbTileView instance,
      TileDimensionCache imageSizeFactory) {
    instance.imageSizeFactory = imageSizeFactory;
  }

  public static void injectImageLoader(NewsLeftThumbTileView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEventBus(NewsLeftThumbTileView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectResourceProvider(NewsLeftThumbTileView instance, ThemeManager resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectBackground(NewsLeftThumbTileView instance, ItemModel background) {
    instance.background = background;
  }
}
