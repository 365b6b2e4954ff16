package com.tallatix.android.ui.customviews.tile;

import bus.EventBus;
import app.core.AppUtils;
import app.core.ImageLoader;
import app.core.ThemeManager;
import d8.a_2;
import model.ItemModel;
import pelvovia.TileDimensionCache;

/**
 * Each static method assigns one field on a NewsTileView. The method name and the field it sets do
 * not always match: injectAnalytics sets dataHelper and injectTileFactory sets viewModel.
 */
public final class NewsTileViewMembersInjector implements a_2<NewsTileView> {
  public static void injectThumbnailLoader(NewsTileView instance, AppUtils tileHelper) {
    instance.tileHelper = tileHelper;
  }

  public static void injectDimenProvider(NewsTileView instance, TileDimensionCache dimens) {
    instance.dimens = dimens;
  }

  public static void injectImageLoader(NewsTileView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectClickListener(NewsTileView instance, EventBus clickHandler) {
    instance.clickHandler = clickHandler;
  }

  public static void injectAnalytics(NewsTileView instance, ThemeManager dataHelper) {
    instance.dataHelper = dataHelper;
  }

  public static void injectTileFactory(NewsTileView instance, ItemModel viewModel) {
    instance.viewModel = viewModel;
  }
}
