package com.tallatix.android.ui.customviews.tile;

import bus.EventBus;
import app.core.AppUtils;
import app.core.ImageLoader;
import pelvovia.TileDimensionCache;

/**
 * Static setters for HomeGallerySmallTileView's injected fields.
 */
public final class HomeGallerySmallTileView_MembersInjector implements d8.a_2<HomeGallerySmallTileView> {

  /**
   * Despite the method name, this sets imageHelper.
   */
  public static void injectUrlResolver(HomeGallerySmallTileView instance, AppUtils imageHelper) {
    instance.imageHelper = imageHelper;
  }

  /**
   * Stores the dimension cache in dimenProvider.
   */
  public static void injectDimensionProvider(HomeGallerySmallTileView instance,
      TileDimensionCache dimenProvider) {
    instance.dimenProvider = dimenProvider;
  }

  public static void injectImageLoader(HomeGallerySmallTileView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEventDispatcher(HomeGallerySmallTileView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
