package com.tallatix.android.ui.customviews.tile;

import app.core.AppUtils;
import app.core.ImageLoader;
import d8.a_2;
import model.ItemModel;

/**
 * Sets tileHelper, imageLoader and viewModel on a PropertyTileView. injectThumbnailLoader writes
 * the field named tileHelper, so follow the field name rather than the method name.
 */
public final class PropertyTileViewMembersInjector implements a_2<PropertyTileView> {
  public static void injectThumbnailLoader(PropertyTileView instance, AppUtils tileHelper) {
    instance.tileHelper = tileHelper;
  }

  public static void injectImageLoader(PropertyTileView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectTileFactory(PropertyTileView instance, ItemModel viewModel) {
    instance.viewModel = viewModel;
  }
}
