/*
 * Runs search, destroy-entries and parameterised search requests through the injected
 * SearchApiTask and sends each result back to the SearchView. Each request gives execute an
 * anonymous ApiResponseListener. On success the payload is cast to the expected type and shown; on
 * failure the error goes to ApiErrorHandler with this presenter as the ErrorCallback. The view
 * field is the shared state: every callback reads it through getView at delivery time and skips
 * the view when it is null, which is what onDestroy sets it to.
 */
package com.tallatix.android.ui.search;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.search.SearchBaseDestroyEntries;
import com.tallatix.android.io.model.search.SearchBasePostModel;
import com.tallatix.android.io.model.search.SuccessResponse;

import search2.SearchApiView;
import search.SearchApiTask;

import java.util.ArrayList;

public class SearchPresenter implements ErrorCallback ,SearchApiView {

    private SearchView view;

   SearchApiTask apiClient;

    /**
     * Registers this presenter with whatever view.getPresenter() returns. apiClient is still null
     * at this point, and SearchPresenterInjector must set it before any request method runs.
     */
    SearchPresenter(SearchView view) {
        this.view = view;
        this.view.getPresenter().register(this);
    }

    @Override
    public void search(SearchBasePostModel basePostModel) {
        // Unlike fetchDestroyEntries and searchWithParams, this request shows and hides no
        // progress indicator.
        apiClient.execute(1, basePostModel, new ApiResponseListener() {
            @Override
            public void onError(ApiError2 error) {
                ApiErrorHandler.getInstance().handleError(error, SearchPresenter.this);
            }

            @Override
            public void onSuccess(Object data) {
                if (getView(SearchPresenter.this) != null) {
                    getView(SearchPresenter.this).showSearchResponse((SuccessResponse) data);
                }
            }
        });
    }

    @Override
    public void deliverError(ApiError2 error) {
        if (view != null) {
            view.showError(error);
        }
    }

    @Override
    public void fetchDestroyEntries(SearchBaseDestroyEntries basePostModel) {
        if (view != null) {
            view.showProgress();
        }
        // On failure the progress indicator is hidden first and then the error is forwarded; on
        // success the response is shown before progress is hidden.
        apiClient.execute(1, basePostModel, new ApiResponseListener() {
            @Override
            public void onError(ApiError2 error) {
                if (getView(SearchPresenter.this) != null) {
                    getView(SearchPresenter.this).hideProgress();
                }
                ApiErrorHandler.getInstance().handleError(error, SearchPresenter.this);
            }

            @Override
            public void onSuccess(Object data) {
                if (getView(SearchPresenter.this) != null) {
                    getView(SearchPresenter.this).showDestroyResponse((SuccessResponse) data);
                    getView(SearchPresenter.this).hideProgress();

                }
            }
        });
    }

    @Override
    public void searchWithParams(final ApiParams apiParams) {
        if (view!=null){
            view.showProgress();
        }
        apiClient.execute(1, apiParams, new ApiResponseListener() {
            @Override
            public void onError(ApiError2 error) {
                if (getView(SearchPresenter.this) != null) {
                    getView(SearchPresenter.this).hideProgress();
                }
                ApiErrorHandler.getInstance().handleError(error, SearchPresenter.this);
            }

            @Override
            public void onSuccess(Object data) {
                if (getView(SearchPresenter.this) != null) {
                    getView(SearchPresenter.this).hideProgress();
                    // The payload is cast to a raw ArrayList, so any other type throws
                    // ClassCastException here.
                    getView(SearchPresenter.this).showResults((ArrayList) data);
                }
            }
        });
    }

    /**
     * Drops the view so responses that arrive after the screen is gone are ignored.
     */
    @Override
    public void onDestroy() {
        view = null;
        // apiClient is only set by injection, so this check lets onDestroy run on a presenter that
        // was never injected.
        if (apiClient != null) {
            apiClient.unSubscribe();
        }
    }

    // Lets the anonymous callbacks reach the view.
    static SearchView getView(SearchPresenter presenter) {
        // Reads the field at call time, so a callback that fires after onDestroy gets null.
        return presenter.view;
    }
}
