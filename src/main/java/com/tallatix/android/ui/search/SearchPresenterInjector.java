package com.tallatix.android.ui.search;

import search.SearchApiTask;

public final class SearchPresenterInjector implements dagger.MembersInjector<SearchPresenter> {
  /**
   * Sets the package-private field directly; this must run before any request method is called.
   */
  public static void injectApiClient(SearchPresenter instance, SearchApiTask apiClient) {
    instance.apiClient = apiClient;
  }
}
