/*
 * Sets the package-private apiClient field of a SearchPresenter, either from a Provider in
 * injectMembers or directly through the static injectApiClient.
 */
package com.tallatix.android.ui.search;

import search.SearchApiTask;
import javax.inject.Provider;

public final class SearchPresenterInjector implements dagger.MembersInjector<SearchPresenter> {
  private final Provider<SearchApiTask> apiClientProvider;

  public SearchPresenterInjector(Provider<SearchApiTask> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // The provider is asked once per injected presenter.
    injectApiClient(instance, apiClientProvider.get());
  }

  public static void injectApiClient(SearchPresenter instance, SearchApiTask apiClient) {
    instance.apiClient = apiClient;
  }
}
