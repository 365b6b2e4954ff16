/*
 * Builds a new SearchResultTask as the ApiRequest, and a new SearchResultPresenter for the held
 * view as the SearchInteractor, on every call.
 */
package com.tallatix.android.ui.search.searchresult;

import com.tallatix.android.io.ApiRequest;
import interactor.SearchInteractor;
import search.SearchResultTask;

class SearchResultModule {
    private final SearchResultView view;

    SearchResultModule(SearchResultView view) {
        this.view = view;
    }

    ApiRequest provideApiService() {
        return new SearchResultTask();
    }

    SearchInteractor providePresenter() {
        return new SearchResultPresenter(view);
    }


}
