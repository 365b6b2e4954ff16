/*
 * Adapts PreferenceModule.provideApiService to a Provider. Both get() and the static method ask
 * the module for a new request and pass it through Checks.checkNotNull with the @Provides message.
 */
package com.tallatix.android.ui.onboard.preference;

import app.inject.Checks;
import javax.inject.Provider;

import com.tallatix.android.io.ApiRequest;

public final class ProvideApiServiceFactory implements Provider {
  private final PreferenceModule module;

  public ProvideApiServiceFactory(PreferenceModule module) {
    this.module = module;
  }

  @Override
  public ApiRequest get() {
    return provideApiService(module);
  }

  public static ApiRequest provideApiService(PreferenceModule module) {
    return Checks.checkNotNull(module.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
