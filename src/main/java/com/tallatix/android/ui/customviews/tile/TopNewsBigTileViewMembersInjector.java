package com.tallatix.android.ui.customviews.tile;

import bus.EventBus;
import app.core.AppUtils;
import app.core.ImageLoader;
import d8.a_2;
import pelvovia.TileDimensionCache;

/**
 * Sets tileHelper, dimens, imageLoader and clickHandler on a TopNewsBigTileView. Unlike the
 * NewsTileView injector, it sets no viewModel or dataHelper.
 */
public final class TopNewsBigTileViewMembersInjector implements a_2<TopNewsBigTileView> {
  public static void injectThumbnailLoader(TopNewsBigTileView instance,
      AppUtils tileHelper) {
    instance.tileHelper = tileHelper;
  }

  public static void injectDimenProvider(TopNewsBigTileView instance,
      TileDimensionCache dimens) {
    instance.dimens = dimens;
  }

  public static void injectImageLoader(TopNewsBigTileView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectClickListener(TopNewsBigTileView instance, EventBus clickHandler) {
    instance.clickHandler = clickHandler;
  }
}
