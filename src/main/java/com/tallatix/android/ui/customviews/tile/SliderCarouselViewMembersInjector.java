package com.tallatix.android.ui.customviews.tile;

import app.core.AppUtils;
import app.core.ImageLoader;
import d8.a_2;
import model.ItemModel;
import pelvovia.TileDimensionCache;

/**
 * Sets tileHelper, dimens, imageLoader and viewModel on a SliderCarouselView. Each method only
 * assigns its argument and does not check it, so a null argument leaves that field null.
 */
public final class SliderCarouselViewMembersInjector implements a_2<SliderCarouselView> {
  public static void injectThumbnailLoader(SliderCarouselView instance, AppUtils tileHelper) {
    instance.tileHelper = tileHelper;
  }

  public static void injectDimenProvider(SliderCarouselView instance, TileDimensionCache dimens) {
    instance.dimens = dimens;
  }

  public static void injectImageLoader(SliderCarouselView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectTileFactory(SliderCarouselView instance, ItemModel viewModel) {
    instance.viewModel = viewModel;
  }
}
