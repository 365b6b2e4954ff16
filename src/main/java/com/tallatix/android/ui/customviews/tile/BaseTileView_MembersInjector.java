package com.tallatix.android.ui.customviews.tile;

import bus.EventBus;
import app.core.AppUtils;
import app.core.ImageLoader;
import tabs.ItemModel;
import pelvovia.TileDimensionCache;

/**
 * Static setters that fill BaseTileView's injected fields, one field per method; no value is
 * checked for null.
 */
public final class BaseTileView_MembersInjector implements d8.a_2<BaseTileView> {

  /**
   * The passed value is stored as-is in urlResolver.
   */
  public static void injectUrlResolver(BaseTileView instance, AppUtils urlResolver) {
    instance.urlResolver = urlResolver;
  }

  public static void injectDimensionProvider(BaseTileView instance,
      TileDimensionCache dimensionProvider) {
    instance.dimensionProvider = dimensionProvider;
  }

  public static void injectImageLoader(BaseTileView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEventDispatcher(BaseTileView instance, EventBus eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }

  public static void injectViewModel(BaseTileView instance, ItemModel viewModel) {
    instance.viewModel = viewModel;
  }
}
