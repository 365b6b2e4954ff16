/*
 * Assigns the four dependencies of an ApiRequest straight into its protected fields, one Provider
 * per field. injectMembers calls get on each provider every time it runs, in the order service,
 * locale helper, session store, catalog repository. The static helpers let one field be set alone
 * without a provider.
 */
package com.tallatix.android.io;

import app.core.LocaleUtils;
import api.catalog.CatalogRepository;
import dagger.MembersInjector;
import javax.inject.Provider;
import storage.LocalDatabase;

public final class ApiRequestMembersInjector implements MembersInjector<ApiRequest> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LocaleUtils> appUtilsProvider;

  private final Provider<LocalDatabase> sessionManagerProvider;

  private final Provider<CatalogRepository> cacheManagerProvider;

  /**
   * Providers are kept unresolved, so nothing is fetched until injectMembers runs.
   */
  public ApiRequestMembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<LocaleUtils> appUtilsProvider, Provider<LocalDatabase> sessionManagerProvider,
      Provider<CatalogRepository> cacheManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public void injectMembers(ApiRequest instance) {
    injectMAPIService(instance, apiServiceProvider.get());
    injectMAppUtils(instance, appUtilsProvider.get());
    injectMSessionManager(instance, sessionManagerProvider.get());
    injectMCacheManager(instance, cacheManagerProvider.get());
  }

  /**
   * Direct field assignment works because ApiRequest's fields are protected and this class shares
   * its package.
   */
  public static void injectMAPIService(ApiRequest instance, ApiService apiService) {
    instance.mAPIService = apiService;
  }

  public static void injectMAppUtils(ApiRequest instance, LocaleUtils appUtils) {
    instance.mAppUtils = appUtils;
  }

  public static void injectMSessionManager(ApiRequest instance, LocalDatabase sessionManager) {
    instance.mSessionManager = sessionManager;
  }

  public static void injectMCacheManager(ApiRequest instance, CatalogRepository cacheManager) {
    instance.mCacheManager = cacheManager;
  }
}
