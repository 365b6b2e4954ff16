package com.tallatix.android.ui.customviews.tile;

import analytics2.FirebaseTracker;
import bus.EventBus;
import app.core.ImageLoader;
import tabs.ItemModel;

/**
 * Static setters for CatalogWallMenuItemTileView's injected fields.
 */
public final class CatalogWallMenuItemTileView_MembersInjector implements d8.a_2<CatalogWallMenuItemTileView> {

  /**
   * Despite the method name, this sets menuActionHandler.
   */
  public static void injectConfig(CatalogWallMenuItemTileView instance,
      FirebaseTracker menuActionHandler) {
    instance.menuActionHandler = menuActionHandler;
  }

  public static void injectImageLoader(CatalogWallMenuItemTileView instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEventDispatcher(CatalogWallMenuItemTileView instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Despite the method name, this sets iconResolver.
   */
  public static void injectViewModel(CatalogWallMenuItemTileView instance,
      ItemModel iconResolver) {
    instance.iconResolver = iconResolver;
  }
}
