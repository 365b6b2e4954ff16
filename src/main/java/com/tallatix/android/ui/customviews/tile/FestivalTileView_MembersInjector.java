/*
 * Writes three dependencies into a FestivalTileView: an AppUtils as metrics, an ImageLoader, and
 * an ItemModel as viewModel. The constructor only stores the providers. injectMembers resolves
 * them in order, and each static setter performs one assignment, so it can also set a single field
 * directly.
 */
package com.tallatix.android.ui.customviews.tile;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.core.AppUtils;
import app.core.ImageLoader;
import tabs.ItemModel;

public final class FestivalTileView_MembersInjector implements MembersInjector<FestivalTileView> {
  private final Provider<AppUtils> metricsProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<ItemModel> viewModelProvider;

  public FestivalTileView_MembersInjector(Provider<AppUtils> metricsProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ItemModel> viewModelProvider) {
    this.metricsProvider = metricsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(FestivalTileView instance) {
    // The provider get() calls happen here, once per injection, not when the injector is built.
    injectMetrics(instance, metricsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectMetrics(FestivalTileView instance, AppUtils metrics) {
    instance.metrics = metrics;
  }

  public static void injectImageLoader(FestivalTileView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModel(FestivalTileView instance, ItemModel viewModel) {
    instance.viewModel = viewModel;
  }
}
