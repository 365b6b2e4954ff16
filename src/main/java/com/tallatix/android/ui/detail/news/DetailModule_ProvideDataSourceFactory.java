/*
 * Adapts DetailModule.provideDataSource to a Provider. On its own, each get() calls the module
 * again and returns a new request; the caching happens in the DoubleCheck wrapper in
 * DetailComponentImpl.
 */
package com.tallatix.android.ui.detail.news;

import com.tallatix.android.io.ApiRequest;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailModule_ProvideDataSourceFactory implements Provider<ApiRequest> {
  private final DetailModule module;

  public DetailModule_ProvideDataSourceFactory(DetailModule module) {
    this.module = module;
  }

  @Override
  public ApiRequest get() {
    return provideDataSource(module);
  }

  public static DetailModule_ProvideDataSourceFactory create(DetailModule module) {
    return new DetailModule_ProvideDataSourceFactory(module);
  }

  public static ApiRequest provideDataSource(DetailModule instance) {
    return provideDataSourceChecked(instance);
  }

  public static ApiRequest provideDataSourceChecked(DetailModule instance) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
