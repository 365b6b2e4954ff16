package gallery;

import bus.EventBus;
import app.core.ImageLoader;
import app.core.ViewUtils;

/**
 * Same-package static setters for the adapter's fields. A field that is never injected stays null;
 * imageLoader and eventBus are checked before use.
 */
public final class GalleryPagerAdapterInjector implements d8.a_2<GalleryPagerAdapter> {

  public static void injectResourceProvider(GalleryPagerAdapter instance, ViewUtils resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectImageLoader(GalleryPagerAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEventBus(GalleryPagerAdapter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
