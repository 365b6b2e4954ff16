package app.ui.adapters;

import app.inject.MembersInjector;
import tabs.ItemModel;

/**
 * Assigns the injected image loader field of a CatalogWallMenuBinder.
 */
public final class CatalogWallMenuBinderInjector
implements MembersInjector<CatalogWallMenuBinder> {

  public static void injectImageLoader(CatalogWallMenuBinder delegate, ItemModel imageLoader) {
    delegate.imageLoader = imageLoader;
  }

}
