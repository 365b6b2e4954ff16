/*
 * Dagger members injector for HoroscopeGridBinder. injectMembers takes one ImageLoader from the
 * provider and assigns it to the binder's package-private imageLoader field, which bind reads.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.core.ImageLoader;

public final class HoroscopeGridBinderInjector
implements MembersInjector<HoroscopeGridBinder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public HoroscopeGridBinderInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(HoroscopeGridBinder instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(HoroscopeGridBinder delegate, ImageLoader imageLoader) {
    delegate.imageLoader = imageLoader;
  }

}
