/*
 * Injects four fields of a TopNewsBigTileView from providers kept since construction: an AppUtils
 * as tileHelper, a TileDimensionCache as dimens, an ImageLoader, and an EventBus as clickHandler.
 * injectMembers draws one value from each provider and writes it through the matching static
 * setter. The setters assign the fields directly and may be called on their own. Unlike the other
 * news tile injector, it sets no view model.
 */
package com.tallatix.android.ui.customviews.tile;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.bus.EventBus;
import app.core.AppUtils;
import app.core.ImageLoader;
import pelvovia.TileDimensionCache;

public final class TopNewsBigTileViewMembersInjector implements MembersInjector<TopNewsBigTileView> {
  private final Provider<AppUtils> tileHelperProvider;
  private final Provider<TileDimensionCache> dimensProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<EventBus> clickHandlerProvider;

  public TopNewsBigTileViewMembersInjector(Provider<AppUtils> tileHelperProvider,
      Provider<TileDimensionCache> dimensProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<EventBus> clickHandlerProvider) {
    this.tileHelperProvider = tileHelperProvider;
    this.dimensProvider = dimensProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.clickHandlerProvider = clickHandlerProvider;
  }

  @Override
  public void injectMembers(TopNewsBigTileView instance) {
    // Values are written exactly as the providers return them, with one get() per provider, in
    // this order.
    injectTileHelper(instance, tileHelperProvider.get());
    injectDimens(instance, dimensProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectClickHandler(instance, clickHandlerProvider.get());
  }

  public static void injectTileHelper(TopNewsBigTileView instance,
      AppUtils tileHelper) {
    instance.tileHelper = tileHelper;
  }

  public static void injectDimens(TopNewsBigTileView instance,
      TileDimensionCache dimens) {
    instance.dimens = dimens;
  }

  public static void injectImageLoader(TopNewsBigTileView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectClickHandler(TopNewsBigTileView instance, EventBus clickHandler) {
    instance.clickHandler = clickHandler;
  }
}
