/*
 * Adapts SearchResultModule.provideApiService to a Provider. get() delegates through the static
 * helpers, which call the module and turn a null result into a NullPointerException with a fixed
 * message.
 */
package com.tallatix.android.ui.search.searchresult;

import com.tallatix.android.io.ApiRequest;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchResultModule_ProvideApiServiceFactory implements Provider {
  private final SearchResultModule module;

  public SearchResultModule_ProvideApiServiceFactory(SearchResultModule module) {
    this.module = module;
  }

  @Override
  public ApiRequest get() {
    // Each call asks the module again, which builds a new SearchResultTask; the component's
    // DoubleCheck is what reduces this to one instance.
    return provideApiService(module);
  }

  public static SearchResultModule_ProvideApiServiceFactory create(SearchResultModule module) {
    return new SearchResultModule_ProvideApiServiceFactory(module);
  }

  public static ApiRequest provideApiService(SearchResultModule instance) {
    return provideApiServiceNonNull(instance);
  }

  public static ApiRequest provideApiServiceNonNull(SearchResultModule instance) {
    return Preconditions.checkNotNull(instance.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
