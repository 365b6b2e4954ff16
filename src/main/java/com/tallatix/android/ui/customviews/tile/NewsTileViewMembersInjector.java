/*
 * Copies six dependencies into a NewsTileView for Dagger. The constructor keeps one Provider per
 * field, and injectMembers asks each provider for a value and passes it to the matching static
 * setter. The static setters write the view's fields directly, so those fields must be visible
 * from this package, and each setter can also be called on its own to set one field. The field
 * names do not follow the types: tileHelper receives an AppUtils, clickHandler an EventBus and
 * dataHelper a ThemeManager.
 */
package com.tallatix.android.ui.customviews.tile;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.bus.EventBus;
import app.core.AppUtils;
import app.core.ImageLoader;
import app.core.ThemeManager;
import tabs.ItemModel;
import pelvovia.TileDimensionCache;

public final class NewsTileViewMembersInjector implements MembersInjector<NewsTileView> {
  private final Provider<AppUtils> tileHelperProvider;
  private final Provider<TileDimensionCache> dimensProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<EventBus> clickHandlerProvider;
  private final Provider<ThemeManager> dataHelperProvider;
  private final Provider<ItemModel> viewModelProvider;

  public NewsTileViewMembersInjector(Provider<AppUtils> tileHelperProvider,
      Provider<TileDimensionCache> dimensProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<EventBus> clickHandlerProvider,
      Provider<ThemeManager> dataHelperProvider,
      Provider<ItemModel> viewModelProvider) {
    this.tileHelperProvider = tileHelperProvider;
    this.dimensProvider = dimensProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.clickHandlerProvider = clickHandlerProvider;
    this.dataHelperProvider = dataHelperProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(NewsTileView instance) {
    // Runs in a fixed order with one get() per provider per call, so a view injected twice
    // receives whatever each provider returns at that moment.
    injectTileHelper(instance, tileHelperProvider.get());
    injectDimens(instance, dimensProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectClickHandler(instance, clickHandlerProvider.get());
    injectDataHelper(instance, dataHelperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectTileHelper(NewsTileView instance, AppUtils tileHelper) {
    instance.tileHelper = tileHelper;
  }

  public static void injectDimens(NewsTileView instance, TileDimensionCache dimens) {
    instance.dimens = dimens;
  }

  public static void injectImageLoader(NewsTileView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectClickHandler(NewsTileView instance, EventBus clickHandler) {
    instance.clickHandler = clickHandler;
  }

  public static void injectDataHelper(NewsTileView instance, ThemeManager dataHelper) {
    instance.dataHelper = dataHelper;
  }

  public static void injectViewModel(NewsTileView instance, ItemModel viewModel) {
    instance.viewModel = viewModel;
  }
}
