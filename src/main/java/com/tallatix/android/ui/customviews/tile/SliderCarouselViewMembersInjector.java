/*
 * Sets four fields of a SliderCarouselView from Dagger providers kept since construction.
 * injectMembers takes one value from each provider and writes it through the matching static
 * setter. Those setters assign the view's fields directly and can be called alone to replace one
 * dependency. Unlike the news tile injector, it sets no click handler or data helper.
 */
package com.tallatix.android.ui.customviews.tile;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.core.AppUtils;
import app.core.ImageLoader;
import tabs.ItemModel;
import pelvovia.TileDimensionCache;

public final class SliderCarouselViewMembersInjector implements MembersInjector<SliderCarouselView> {
  private final Provider<AppUtils> tileHelperProvider;
  private final Provider<TileDimensionCache> dimensProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<ItemModel> viewModelProvider;

  public SliderCarouselViewMembersInjector(Provider<AppUtils> tileHelperProvider,
      Provider<TileDimensionCache> dimensProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ItemModel> viewModelProvider) {
    this.tileHelperProvider = tileHelperProvider;
    this.dimensProvider = dimensProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(SliderCarouselView instance) {
    // Each provider's get() runs once per call, in the order tile helper, dimensions, image
    // loader, view model; tileHelper is typed AppUtils and dimens TileDimensionCache.
    injectTileHelper(instance, tileHelperProvider.get());
    injectDimens(instance, dimensProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectTileHelper(SliderCarouselView instance, AppUtils tileHelper) {
    instance.tileHelper = tileHelper;
  }

  public static void injectDimens(SliderCarouselView instance, TileDimensionCache dimens) {
    instance.dimens = dimens;
  }

  public static void injectImageLoader(SliderCarouselView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModel(SliderCarouselView instance, ItemModel viewModel) {
    instance.viewModel = viewModel;
  }
}
