/*
 * Assigns a SearchResultPresenter's apiService, either from a Provider in injectMembers or through
 * the static injectApiService that DaggerSearchResultComponent calls.
 */
package com.tallatix.android.ui.search.searchresult;

import com.tallatix.android.io.ApiRequest;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchResultPresenterInjector implements MembersInjector<SearchResultPresenter> {
  private final Provider<ApiRequest> apiServiceProvider;

  public SearchResultPresenterInjector(Provider<ApiRequest> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(SearchResultPresenter instance) {
    // The provider is asked once per injected presenter.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(SearchResultPresenter instance, ApiRequest apiService) {
    instance.apiService = apiService;
  }
}
