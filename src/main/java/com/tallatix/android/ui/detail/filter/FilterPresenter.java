/*
 * Loads filter sections for a FilterView and relays the outcome back. loadFilters shows progress
 * and runs the injected FoodIngredientsRequest; on success it hides progress and passes the data
 * as a SectionBuilder, and on error it hides progress and hands the error to ApiErrorHandler with
 * this presenter as the callback. onDestroy drops the view, and each callback checks the view
 * before touching it, so responses after that leave the view alone.
 */
package com.tallatix.android.ui.detail.filter;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.ApiParams;

import app.api.request.FoodIngredientsRequest;
import app.catalog.SectionBuilder;

import javax.inject.Inject;

public class FilterPresenter implements FilterFetcher, ErrorCallback {
    @Inject
    FoodIngredientsRequest executor;
    private FilterView view;

    public FilterPresenter(FilterView view) {
        this.view = view;
        // The executor field stays null until this call, so the view's getInjector must already
        // return a built injector.
        view.getInjector().injectPresenter(this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void deliverError(ApiError2 error) {
        if (view != null)
            view.showError(error);
    }

    @Override
    public void loadFilters(ApiParams params) {
        if (view != null)
            view.showProgress();
        executor.execute(
                1,
                params,
                new ApiResponseListener() {
                    @Override
                    public void onError(ApiError2 error) {
                        if (view != null)
                            view.hideProgress();
                        ApiErrorHandler.getInstance().handleError(error, FilterPresenter.this);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        if (view != null) {
                            view.hideProgress();
                            view.showFilters((SectionBuilder) data);
                        }
                    }
                }
        );
    }

}
