package com.tallatix.android.ui.customviews.tile;

import bus.EventBus;
import app.core.AppUtils;
import app.core.ImageLoader;
import app.core.ThemeManager;
import tabs.ItemModel;
import pelvovia.TileDimensionCache;

/**
 * Static setters for NewsLeftThumbTileView's injected fields; several names differ from the fields
 * they set.
 */
public final class NewsLeftThumbTileView_MembersInjector implements d8.a_2<NewsLeftThumbTileView> {

  public static void injectUrlResolver(NewsLeftThumbTileView instance, AppUtils imageUrlBuilder) {
    instance.imageUrlBuilder = imageUrlBuilder;
  }

  /**
   * Stores the dimension cache in imageSizeFactory.
   */
  public static void injectDimensionProvider(NewsLeftThumbTileView instance,
      TileDimensionCache imageSizeFactory) {
    instance.imageSizeFactory = imageSizeFactory;
  }

  public static void injectImageLoader(NewsLeftThumbTileView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEventDispatcher(NewsLeftThumbTileView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Stores the ThemeManager in resourceProvider.
   */
  public static void injectNewsLoader(NewsLeftThumbTileView instance, ThemeManager resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * Stores the ItemModel in background.
   */
  public static void injectViewModel(NewsLeftThumbTileView instance, ItemModel background) {
    instance.background = background;
  }
}
