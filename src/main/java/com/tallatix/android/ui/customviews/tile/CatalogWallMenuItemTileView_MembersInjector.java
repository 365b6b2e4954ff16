/*
 * Fills four fields of a CatalogWallMenuItemTileView from stored providers. The constructor keeps
 * the providers. injectMembers asks each provider for a value in turn and passes it to the static
 * setter of the same name, and each setter is a single field assignment. The declared types are:
 * menuActionHandler holds a FirebaseTracker and iconResolver holds an ItemModel, so match a field
 * by its setter and type.
 */
package com.tallatix.android.ui.customviews.tile;

import dagger.MembersInjector;
import javax.inject.Provider;
import analytics2.FirebaseTracker;
import app.bus.EventBus;
import app.core.ImageLoader;
import tabs.ItemModel;

public final class CatalogWallMenuItemTileView_MembersInjector implements MembersInjector<CatalogWallMenuItemTileView> {
  private final Provider<FirebaseTracker> menuActionHandlerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ItemModel> iconResolverProvider;

  public CatalogWallMenuItemTileView_MembersInjector(Provider<FirebaseTracker> menuActionHandlerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ItemModel> iconResolverProvider) {
    this.menuActionHandlerProvider = menuActionHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.eventBusProvider = eventBusProvider;
    this.iconResolverProvider = iconResolverProvider;
  }

  @Override
  public void injectMembers(CatalogWallMenuItemTileView instance) {
    // Values are fetched when this method runs, so each call asks every provider again. If a
    // provider throws, the fields after it are not set.
    injectMenuActionHandler(instance, menuActionHandlerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectIconResolver(instance, iconResolverProvider.get());
  }

  public static void injectMenuActionHandler(CatalogWallMenuItemTileView instance,
      FirebaseTracker menuActionHandler) {
    instance.menuActionHandler = menuActionHandler;
  }

  public static void injectImageLoader(CatalogWallMenuItemTileView instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEventBus(CatalogWallMenuItemTileView instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectIconResolver(CatalogWallMenuItemTileView instance,
      ItemModel iconResolver) {
    instance.iconResolver = iconResolver;
  }
}
