/*
 * A Dagger members injector that fills the four package-private helper fields of
 * SliderPagerAdapter from providers. The adapter calls it in its constructor through the
 * application component. The field names differ from their types: imageUrlResolver holds an
 * AppUtils and adSizeProvider holds a TileDimensionCache. Each call to injectMembers takes one
 * value from every provider.
 */
package gallery;

import app.bus.EventBus;
import pelvovia.TileDimensionCache;
import app.core.AppUtils;
import app.core.ImageLoader;
import javax.inject.Provider;

public final class SliderPagerAdapterInjector implements dagger.MembersInjector<SliderPagerAdapter> {
  private final Provider<AppUtils> imageUrlResolverProvider;
  private final Provider<TileDimensionCache> adSizeProviderProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<EventBus> eventBusProvider;

  public SliderPagerAdapterInjector(Provider<AppUtils> imageUrlResolverProvider,
    Provider<TileDimensionCache> adSizeProviderProvider,
    Provider<ImageLoader> imageLoaderProvider,
    Provider<EventBus> eventBusProvider) {
    this.imageUrlResolverProvider = imageUrlResolverProvider;
    this.adSizeProviderProvider = adSizeProviderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(SliderPagerAdapter instance) {
    // Each field is assigned independently, so the order of these calls does not change the
    // outcome.
    injectImageUrlResolver(instance, imageUrlResolverProvider.get());
    injectAdSizeProvider(instance, adSizeProviderProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * The static setters let generated code inject one field at a time; they need the same package
   * because the fields are package-private.
   */
  public static void injectImageUrlResolver(SliderPagerAdapter instance, AppUtils imageUrlResolver) {
    instance.imageUrlResolver = imageUrlResolver;
  }

  public static void injectAdSizeProvider(SliderPagerAdapter instance, TileDimensionCache adSizeProvider) {
    instance.adSizeProvider = adSizeProvider;
  }

  public static void injectImageLoader(SliderPagerAdapter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEventBus(SliderPagerAdapter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
