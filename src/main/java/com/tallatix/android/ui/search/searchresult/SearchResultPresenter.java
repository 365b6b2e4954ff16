/*
 * Fetches search results through the injected ApiRequest and hands them to the SearchResultView,
 * showing progress while the request runs. The constructor injects itself through the view's
 * component, which with DaggerSearchResultComponent sets apiService, so fetchResults can run right
 * after construction.
 */
package com.tallatix.android.ui.search.searchresult;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.ApiParams;

import app.catalog.CatalogSection;
import interactor.SearchInteractor;

public class SearchResultPresenter implements ErrorCallback, SearchInteractor {
    /**
     * Package-private so SearchResultPresenterInjector can assign it.
     */
    ApiRequest apiService;
    private SearchResultView view;

    SearchResultPresenter(SearchResultView view) {
        this.view = view;
        this.view.getPresenter().injectPresenter(this);
    }

    @Override
    public void deliverError(ApiError2 error) {
        if (view != null) {
            view.showError(error);
        }
    }

    @Override
    public void fetchResults(ApiParams params) {
        if (view != null) {
            view.showProgress();
        }
        apiService.execute(1, params, new ApiResponseListener() {
            @Override
            public void onError(ApiError2 error) {
                // The error goes to ApiErrorHandler only while the view is present; with a null
                // view it is dropped entirely.
                if (getView(SearchResultPresenter.this) != null) {
                    getView(SearchResultPresenter.this).hideProgress();
                    ApiErrorHandler.getInstance().handleError(error, SearchResultPresenter.this);
                }
            }

            @Override
            public void onSuccess(Object data) {
                if (getView(SearchResultPresenter.this) != null) {
                    getView(SearchResultPresenter.this).hideProgress();
                    // Progress is hidden before the results are shown, and a payload that is not a
                    // CatalogSection throws ClassCastException here.
                    getView(SearchResultPresenter.this).showResults((CatalogSection) data);
                }
            }
        });
    }

    // Lets the anonymous callbacks reach the view.
    static SearchResultView getView(SearchResultPresenter presenter) {
        return presenter.view;
    }
}
