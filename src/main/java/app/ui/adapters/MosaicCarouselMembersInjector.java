package app.ui.adapters;

import di.FieldInjector;

import app.core.AppUtils;
import tabs.ItemModel;
import pelvovia.TileDimensionCache;

/**
 * Sets the injected fields on a MosaicCarouselDelegate instance.
 */
public final class MosaicCarouselMembersInjector implements FieldInjector<MosaicCarouselDelegate> {
  public static void injectImageUrlBuilder(MosaicCarouselDelegate instance, AppUtils imageUrlBuilder) {
    instance.imageUrlBuilder = imageUrlBuilder;
  }

  /**
   * The dimension provider is set here even though the carousel delegate never reads it.
   */
  public static void injectDimensionProvider(MosaicCarouselDelegate instance,
      TileDimensionCache dimensionProvider) {
    instance.dimensionProvider = dimensionProvider;
  }

  public static void injectListener(MosaicCarouselDelegate instance, ItemModel listener) {
    instance.listener = listener;
  }
}
