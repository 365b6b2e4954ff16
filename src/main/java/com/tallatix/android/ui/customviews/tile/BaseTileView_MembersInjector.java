/*
 * Copies a value from each of five providers into the matching fields of a BaseTileView. The
 * constructor only stores the providers and fetches nothing. injectMembers calls get() on each
 * provider in a fixed order and passes the result to a static setter. Each static setter writes
 * straight into a protected or package-private field, so it can also be called alone to set a
 * single field without going through the providers.
 */
package com.tallatix.android.ui.customviews.tile;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.bus.EventBus;
import app.core.AppUtils;
import app.core.ImageLoader;
import tabs.ItemModel;
import pelvovia.TileDimensionCache;

public final class BaseTileView_MembersInjector implements MembersInjector<BaseTileView> {
  private final Provider<AppUtils> urlResolverProvider;
  private final Provider<TileDimensionCache> dimensionProviderProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<EventBus> eventDispatcherProvider;
  private final Provider<ItemModel> viewModelProvider;

  public BaseTileView_MembersInjector(Provider<AppUtils> urlResolverProvider,
      Provider<TileDimensionCache> dimensionProviderProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<EventBus> eventDispatcherProvider,
      Provider<ItemModel> viewModelProvider) {
    this.urlResolverProvider = urlResolverProvider;
    this.dimensionProviderProvider = dimensionProviderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(BaseTileView instance) {
    // Each get() runs once per injection. Whether the view gets a new instance or a shared one
    // depends on how each provider is scoped, not on this class.
    injectUrlResolver(instance, urlResolverProvider.get());
    injectDimensionProvider(instance, dimensionProviderProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEventDispatcher(instance, eventDispatcherProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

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
