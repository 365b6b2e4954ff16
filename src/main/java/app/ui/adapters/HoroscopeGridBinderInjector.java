package app.ui.adapters;

import app.core.ImageLoader;
import app.inject.MembersInjector;

/**
 * Assigns the injected image loader field of a HoroscopeGridBinder.
 */
public final class HoroscopeGridBinderInjector
implements MembersInjector<HoroscopeGridBinder> {

  public static void injectImageLoader(HoroscopeGridBinder delegate, ImageLoader imageLoader) {
    delegate.imageLoader = imageLoader;
  }

}
