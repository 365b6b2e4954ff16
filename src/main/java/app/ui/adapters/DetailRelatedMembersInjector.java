package app.ui.adapters;

import di.FieldInjector;

import app.core.AppUtils;
import app.core.ImageLoader;
import bus.EventBus;
import tabs.ItemModel;
import pelvovia.TileDimensionCache;

/**
 * Sets the injected fields on a DetailRelatedDelegate; any field left null turns off its feature,
 * such as the thumbnail or the click post.
 */
public final class DetailRelatedMembersInjector implements FieldInjector<DetailRelatedDelegate> {
  public static void injectImageUrlBuilder(DetailRelatedDelegate instance, AppUtils imageUrlBuilder) {
    instance.imageUrlBuilder = imageUrlBuilder;
  }

  public static void injectDimensionProvider(DetailRelatedDelegate instance,
      TileDimensionCache dimensionProvider) {
    instance.dimensionProvider = dimensionProvider;
  }

  public static void injectImageLoader(DetailRelatedDelegate instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectClickHandler(DetailRelatedDelegate instance, EventBus clickHandler) {
    instance.clickHandler = clickHandler;
  }

  public static void injectListener(DetailRelatedDelegate instance, ItemModel listener) {
    instance.listener = listener;
  }
}
