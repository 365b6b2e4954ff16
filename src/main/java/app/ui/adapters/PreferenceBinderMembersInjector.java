/*
 * Fills five package-visible fields of a PreferenceBinder from providers. The field names do not
 * follow the types: AppUtils goes to presenter, TileDimensionCache to listener, AdManager to
 * presenter2 and ItemModel to listener2, while only imageLoader matches its type. injectMembers
 * pulls one instance per provider on each call, so with unscoped providers every call sets fresh
 * objects.
 */
package app.ui.adapters;

import app.core.AdManager;
import app.core.AppUtils;
import app.core.ImageLoader;
import tabs.ItemModel;
import pelvovia.TileDimensionCache;
import javax.inject.Provider;

public final class PreferenceBinderMembersInjector implements dagger.MembersInjector<PreferenceBinder> {
  private final Provider<AppUtils> appUtilsProvider;
  private final Provider<TileDimensionCache> tileDimensionCacheProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AdManager> adManagerProvider;
  private final Provider<ItemModel> themeSettingsProvider;

  public PreferenceBinderMembersInjector(Provider<AppUtils> appUtilsProvider,
    Provider<TileDimensionCache> tileDimensionCacheProvider,
    Provider<ImageLoader> imageLoaderProvider,
    Provider<AdManager> adManagerProvider,
    Provider<ItemModel> themeSettingsProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.tileDimensionCacheProvider = tileDimensionCacheProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.adManagerProvider = adManagerProvider;
    this.themeSettingsProvider = themeSettingsProvider;
  }

  @Override
  public void injectMembers(PreferenceBinder instance) {
    // The pairing is by field name rather than by type. If a field's type changes in
    // PreferenceBinder, the matching setter and provider here must change with it.
    injectPresenter(instance, appUtilsProvider.get());
    injectListener(instance, tileDimensionCacheProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenter2(instance, adManagerProvider.get());
    injectListener2(instance, themeSettingsProvider.get());
  }

  public static void injectPresenter(PreferenceBinder preferenceBinder, AppUtils appUtils) {
    preferenceBinder.presenter = appUtils;
  }

  public static void injectListener(PreferenceBinder preferenceBinder, TileDimensionCache tileDimensionCache) {
    preferenceBinder.listener = tileDimensionCache;
  }

  public static void injectImageLoader(PreferenceBinder preferenceBinder, ImageLoader imageLoader) {
    preferenceBinder.imageLoader = imageLoader;
  }

  public static void injectPresenter2(PreferenceBinder preferenceBinder, AdManager adManager) {
    preferenceBinder.presenter2 = adManager;
  }

  public static void injectListener2(PreferenceBinder preferenceBinder, ItemModel themeSettings) {
    preferenceBinder.listener2 = themeSettings;
  }
}
