/*
 * Provider that asks a VerticalModule for an ApiRequest on every get() and guards the result with
 * Checks.checkNotNull. The static methods do the same without an instance.
 */
package com.tallatix.android.ui.home.vertical;

import app.inject.Checks;
import javax.inject.Provider;
import com.tallatix.android.io.ApiRequest;

public final class VerticalModuleProvideApiServiceFactory implements Provider<ApiRequest> {
  private final VerticalModule module;

  public VerticalModuleProvideApiServiceFactory(VerticalModule module) {
    this.module = module;
  }

  public static VerticalModuleProvideApiServiceFactory create(VerticalModule module) {
    return new VerticalModuleProvideApiServiceFactory(module);
  }

  public static ApiRequest proxyProvideApiService(VerticalModule instance) {
    return provideApiService(instance);
  }

  public static ApiRequest provideApiService(VerticalModule instance) {
    // get() reaches this through proxyProvideApiService, so each call makes a new ThemeApiRouter
    // through the module.
    return Checks.checkNotNull(instance.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiRequest get() {
    return proxyProvideApiService(module);
  }
}
