package app.ui.adapters;

import app.inject.MembersInjector;
import tabs.ItemModel;

/**
 * Assigns the injected image loader field of a TopNewsGalleryBinder.
 */
public final class TopNewsGalleryBinderInjector
implements MembersInjector<TopNewsGalleryBinder> {

  public static void injectImageLoader(TopNewsGalleryBinder delegate, ItemModel imageLoader) {
    delegate.imageLoader = imageLoader;
  }

}
