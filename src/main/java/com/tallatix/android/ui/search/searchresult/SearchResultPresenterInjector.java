package com.tallatix.android.ui.search.searchresult;

import com.tallatix.android.io.ApiRequest;
import dagger.MembersInjector;

public final class SearchResultPresenterInjector implements MembersInjector<SearchResultPresenter> {
  public static void injectApiService(SearchResultPresenter instance, ApiRequest apiService) {
    // Direct field write; this must happen before fetchResults runs.
    instance.apiService = apiService;
  }
}
