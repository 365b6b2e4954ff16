/*
 * Dagger members injector that sets the appUtils field of an existing ApiParams to a LocaleUtils
 * taken from the held provider each time injectMembers runs.
 */
package com.tallatix.android.io.model;

import dagger.MembersInjector;

import app.core.LocaleUtils;

import javax.inject.Provider;

public final class ApiParams_MembersInjector implements MembersInjector<ApiParams> {
  private final Provider<LocaleUtils> appUtilsProvider;

  public ApiParams_MembersInjector(Provider<LocaleUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<ApiParams> create(Provider<LocaleUtils> appUtilsProvider) {
    return new ApiParams_MembersInjector(appUtilsProvider);
  }

  @Override
  public void injectMembers(ApiParams instance) {
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * Writes the field directly, so ApiParams.appUtils must stay non-private and reachable from this
   * package.
   */
  public static void injectAppUtils(ApiParams instance, LocaleUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
