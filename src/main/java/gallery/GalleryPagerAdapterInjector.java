/*
 * A Dagger members injector for GalleryPagerAdapter that copies one value from each of three
 * providers into the adapter's package-private fields. The adapter's constructor triggers it
 * through the application component. Each call to injectMembers calls get() on every provider
 * once.
 */
package gallery;

import app.bus.EventBus;
import app.core.ImageLoader;
import app.core.ViewUtils;
import javax.inject.Provider;

public final class GalleryPagerAdapterInjector implements dagger.MembersInjector<GalleryPagerAdapter> {
  private final Provider<ViewUtils> resourceProviderProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<EventBus> eventBusProvider;

  public GalleryPagerAdapterInjector(Provider<ViewUtils> resourceProviderProvider,
    Provider<ImageLoader> imageLoaderProvider,
    Provider<EventBus> eventBusProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(GalleryPagerAdapter instance) {
    // The three fields are set independently of each other, so the order of these calls does not
    // affect the result.
    injectResourceProvider(instance, resourceProviderProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Static setters let generated component code inject a single field directly; they only work
   * from this package because the fields are package-private.
   */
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
