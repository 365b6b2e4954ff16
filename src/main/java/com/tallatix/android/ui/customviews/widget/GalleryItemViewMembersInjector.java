package com.tallatix.android.ui.customviews.widget;

import l2.EventBus;

import app.core.AppUtils;
import app.core.ImageLoader;

import pelvovia.TileDimensionCache;

/**
 * Each static method writes one field of an already constructed view; method names do not match
 * the field they set, so pick the injector method by parameter type, not by name.
 */
public final class GalleryItemViewMembersInjector implements d8.a_2<GalleryItemView> {
  public static void injectNavigator(GalleryItemView instance, AppUtils thumbnailLoader) {
    instance.thumbnailLoader = thumbnailLoader;
  }

  public static void injectAnalytics(GalleryItemView instance, TileDimensionCache dimenProvider) {
    instance.dimenProvider = dimenProvider;
  }

  public static void injectImageLoader(GalleryItemView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEventBus(GalleryItemView instance, EventBus clickListener) {
    instance.clickListener = clickListener;
  }
}
