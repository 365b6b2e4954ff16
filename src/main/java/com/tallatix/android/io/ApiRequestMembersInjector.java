package com.tallatix.android.io;

import app.core.LocaleUtils;
import api.catalog.CatalogRepository;
import session.LocalDatabase;

/**
 * Sets the injected fields directly, which is why those ApiRequest fields are protected and not
 * private.
 */
public final class ApiRequestMembersInjector implements d8.a_2<ApiRequest> {

  /**
   * Called by the app component from the ApiRequest constructor through inject(this).
   */
  public static void injectAPIService(ApiRequest instance, ApiService apiService) {
    instance.mAPIService = apiService;
  }

  public static void injectAppUtils(ApiRequest instance, LocaleUtils appUtils) {
    instance.mAppUtils = appUtils;
  }

  public static void injectSessionManager(ApiRequest instance, LocalDatabase sessionManager) {
    instance.mSessionManager = sessionManager;
  }

  public static void injectCacheManager(ApiRequest instance, CatalogRepository cacheManager) {
    instance.mCacheManager = cacheManager;
  }
}
