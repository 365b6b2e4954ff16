package gallery;

import bus.EventBus;
import pelvovia.TileDimensionCache;
import app.core.AppUtils;
import app.core.ImageLoader;

/**
 * Static setters write the adapter's package-private fields, so this class must stay in the same
 * package. A setter that is never called leaves its field null.
 */
public final class SliderPagerAdapterInjector implements d8.a_2<SliderPagerAdapter> {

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
