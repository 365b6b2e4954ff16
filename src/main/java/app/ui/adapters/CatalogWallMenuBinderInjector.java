/*
 * Dagger members injector for CatalogWallMenuBinder. injectMembers takes one ItemModel from the
 * provider and writes it into the binder's package-private imageLoader field, which the binder
 * then passes to its data binding.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import tabs.ItemModel;

public final class CatalogWallMenuBinderInjector
implements MembersInjector<CatalogWallMenuBinder> {
  private final Provider<ItemModel> imageLoaderProvider;

  public CatalogWallMenuBinderInjector(Provider<ItemModel> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(CatalogWallMenuBinder instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(CatalogWallMenuBinder delegate, ItemModel imageLoader) {
    delegate.imageLoader = imageLoader;
  }

}
