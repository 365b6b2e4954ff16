package com.tallatix.android.ui.customviews.tile;

import app.core.AppUtils;
import app.core.ImageLoader;
import tabs.ItemModel;

/**
 * Static setters for FestivalTileView's injected fields.
 */
public final class FestivalTileView_MembersInjector implements d8.a_2<FestivalTileView> {

  /**
   * Despite the method name, this sets metrics.
   */
  public static void injectUrlResolver(FestivalTileView instance, AppUtils metrics) {
    instance.metrics = metrics;
  }

  public static void injectImageLoader(FestivalTileView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModel(FestivalTileView instance, ItemModel viewModel) {
    instance.viewModel = viewModel;
  }
}
