/*
 * Fills the five package-private dependency fields of a DetailRelatedDelegate from providers.
 * injectMembers draws one value from each provider per call and assigns it through the matching
 * static setter, so a delegate that is injected again has every field replaced. The static setters
 * can also be called alone to set a single field.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.core.AppUtils;
import app.core.ImageLoader;
import app.bus.EventBus;
import tabs.ItemModel;
import pelvovia.TileDimensionCache;

public final class DetailRelatedMembersInjector implements MembersInjector<DetailRelatedDelegate> {
  private final Provider<AppUtils> imageUrlBuilderProvider;
  private final Provider<TileDimensionCache> dimensionProviderProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<EventBus> clickHandlerProvider;
  private final Provider<ItemModel> listenerProvider;

  public DetailRelatedMembersInjector(Provider<AppUtils> imageUrlBuilderProvider,
    Provider<TileDimensionCache> dimensionProviderProvider,
    Provider<ImageLoader> imageLoaderProvider,
    Provider<EventBus> clickHandlerProvider,
    Provider<ItemModel> listenerProvider) {
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
    this.dimensionProviderProvider = dimensionProviderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.clickHandlerProvider = clickHandlerProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public void injectMembers(DetailRelatedDelegate instance) {
    // Providers are read once each, in declaration order; whether get returns a new or a shared
    // instance depends on how each provider is bound.
    injectImageUrlBuilder(instance, imageUrlBuilderProvider.get());
    injectDimensionProvider(instance, dimensionProviderProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectClickHandler(instance, clickHandlerProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  public static void injectImageUrlBuilder(DetailRelatedDelegate instance, AppUtils imageUrlBuilder) {
    // Direct field assignment works because the delegate's fields are package-private and this
    // class is in the same package.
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
