/*
 * Fills three fields of a PropertyTileView. The constructor keeps one Provider per field, and
 * injectMembers draws one value from each and hands it to the matching static setter, which writes
 * the field directly. The field tileHelper is typed AppUtils.
 */
package com.tallatix.android.ui.customviews.tile;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.core.AppUtils;
import app.core.ImageLoader;
import tabs.ItemModel;

public final class PropertyTileViewMembersInjector implements MembersInjector<PropertyTileView> {
  private final Provider<AppUtils> tileHelperProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<ItemModel> viewModelProvider;

  public PropertyTileViewMembersInjector(Provider<AppUtils> tileHelperProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ItemModel> viewModelProvider) {
    this.tileHelperProvider = tileHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(PropertyTileView instance) {
    // The order is tile helper, image loader, then view model, and each provider is queried once
    // per call.
    injectTileHelper(instance, tileHelperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectTileHelper(PropertyTileView instance, AppUtils tileHelper) {
    instance.tileHelper = tileHelper;
  }

  public static void injectImageLoader(PropertyTileView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModel(PropertyTileView instance, ItemModel viewModel) {
    instance.viewModel = viewModel;
  }
}
