package app.ui.adapters;

import app.core.AdManager;
import app.core.AppUtils;
import app.core.ImageLoader;
import tabs.ItemModel;
import pelvovia.TileDimensionCache;

public final class PreferenceBinderMembersInjector implements d8.a_2<PreferenceBinder> {
  public static void injectPresenter(PreferenceBinder preferenceBinder, AppUtils appUtils) {
    preferenceBinder.presenter = appUtils;
  }

  public static void injectListener(PreferenceBinder preferenceBinder, TileDimensionCache tileDimensionCache) {
    preferenceBinder.listener = tileDimensionCache;
  }

  public static void injectImageLoader(PreferenceBinder preferenceBinder, ImageLoader imageLoader) {
    preferenceBinder.imageLoader = imageLoader;
  }

  public static void injectAdManager(PreferenceBinder preferenceBinder, AdManager adManager) {
    preferenceBinder.adManager = adManager;
  }

  public static void injectThemeSettings(PreferenceBinder preferenceBinder, ItemModel themeSettings) {
    preferenceBinder.themeSettings = themeSettings;
  }
}
