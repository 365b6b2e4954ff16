/*
 * Fills the four injectable fields of a GalleryItemView from Providers held since construction.
 * injectMembers calls get on each Provider once per call, in the order thumbnail loader, dimension
 * cache, image loader, click listener, and hands each result to a static inject method that
 * assigns the view's field directly. Because another class writes these fields, they cannot be
 * private in GalleryItemView.
 */
package com.tallatix.android.ui.customviews.widget;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.bus.EventBus;

import app.core.AppUtils;
import app.core.ImageLoader;

import pelvovia.TileDimensionCache;

public final class GalleryItemViewMembersInjector implements MembersInjector<GalleryItemView> {
  private final Provider<AppUtils> thumbnailLoaderProvider;
  private final Provider<TileDimensionCache> dimenProviderProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<EventBus> clickListenerProvider;

  public GalleryItemViewMembersInjector(Provider<AppUtils> thumbnailLoaderProvider,
      Provider<TileDimensionCache> dimenProviderProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<EventBus> clickListenerProvider) {
    this.thumbnailLoaderProvider = thumbnailLoaderProvider;
    this.dimenProviderProvider = dimenProviderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.clickListenerProvider = clickListenerProvider;
  }

  @Override
  public void injectMembers(GalleryItemView instance) {
    // get runs again on every injectMembers call, so whether several views share one instance
    // depends on how each Provider is bound.
    injectThumbnailLoader(instance, thumbnailLoaderProvider.get());
    injectDimenProvider(instance, dimenProviderProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectClickListener(instance, clickListenerProvider.get());
  }

  /**
   * Static, so a caller that already holds a value can set this one field without building the
   * injector; no null check is made.
   */
  public static void injectThumbnailLoader(GalleryItemView instance, AppUtils thumbnailLoader) {
    instance.thumbnailLoader = thumbnailLoader;
  }

  public static void injectDimenProvider(GalleryItemView instance, TileDimensionCache dimenProvider) {
    instance.dimenProvider = dimenProvider;
  }

  public static void injectImageLoader(GalleryItemView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectClickListener(GalleryItemView instance, EventBus clickListener) {
    instance.clickListener = clickListener;
  }
}
