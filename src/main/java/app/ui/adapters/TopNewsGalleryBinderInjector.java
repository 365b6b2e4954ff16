/*
 * Dagger members injector for TopNewsGalleryBinder. injectMembers takes one ItemModel from the
 * provider and writes it into the binder's package-private imageLoader field, which
 * createViewHolder passes to its binding.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import tabs.ItemModel;

public final class TopNewsGalleryBinderInjector
implements MembersInjector<TopNewsGalleryBinder> {
  private final Provider<ItemModel> imageLoaderProvider;

  public TopNewsGalleryBinderInjector(Provider<ItemModel> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(TopNewsGalleryBinder instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(TopNewsGalleryBinder delegate, ItemModel imageLoader) {
    delegate.imageLoader = imageLoader;
  }

}
