/*
 * Fills a MosaicCarouselDelegate's URL builder, dimension cache and listener fields from
 * providers. injectMembers reads each provider once and assigns the value through the static
 * setters, which can also set one field on their own.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.core.AppUtils;
import tabs.ItemModel;
import pelvovia.TileDimensionCache;

public final class MosaicCarouselMembersInjector implements MembersInjector<MosaicCarouselDelegate> {
  private final Provider<AppUtils> imageUrlBuilderProvider;
  private final Provider<TileDimensionCache> dimensionProviderProvider;
  private final Provider<ItemModel> listenerProvider;

  public MosaicCarouselMembersInjector(Provider<AppUtils> imageUrlBuilderProvider,
    Provider<TileDimensionCache> dimensionProviderProvider,
    Provider<ItemModel> listenerProvider) {
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
    this.dimensionProviderProvider = dimensionProviderProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public void injectMembers(MosaicCarouselDelegate instance) {
    // Each setter assigns one field, so their order does not matter; the listener has to be in
    // place before the delegate's updateLoading, which does nothing without it.
    injectImageUrlBuilder(instance, imageUrlBuilderProvider.get());
    injectDimensionProvider(instance, dimensionProviderProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  public static void injectImageUrlBuilder(MosaicCarouselDelegate instance, AppUtils imageUrlBuilder) {
    instance.imageUrlBuilder = imageUrlBuilder;
  }

  public static void injectDimensionProvider(MosaicCarouselDelegate instance,
      TileDimensionCache dimensionProvider) {
    instance.dimensionProvider = dimensionProvider;
  }

  public static void injectListener(MosaicCarouselDelegate instance, ItemModel listener) {
    instance.listener = listener;
  }
}
