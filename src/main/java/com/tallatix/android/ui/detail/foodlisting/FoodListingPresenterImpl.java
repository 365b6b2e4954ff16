/*
 * Runs the food list request and routes its outcome to the view. The constructor stores the view
 * and asks the view's component to inject requestExecutor. fetchFoodList shows progress and
 * executes the request. On success the view gets the list, and errors go to ApiErrorHandler with
 * this object as the callback. onDestroy drops the view, so later callbacks skip all view updates.
 */
package com.tallatix.android.ui.detail.foodlisting;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.ApiParams;

import app.catalog.ItemCollection;
import app.api.request.FoodListingRequest;

public class FoodListingPresenterImpl implements FoodListingPresenter, ErrorCallback {
    private FoodListingView view;
    FoodListingRequest requestExecutor;

    @Override
    public void deliverError(ApiError2 error) {
        if (view != null)
            view.showError(error);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    public FoodListingPresenterImpl(FoodListingView view) {
        this.view = view;
        // Requires the view's component to exist already; otherwise requestExecutor is never set
        // and this call throws.
        view.getComponent().injectPresenter(this);
    }

    @Override
    public void fetchFoodList(ApiParams apiParams) {
        if (view != null)
            view.showProgress();
        requestExecutor.execute(1, apiParams, new ApiResponseListener() {
            @Override
            public void onError(ApiError2 error) {
                if (view != null)
                    view.hideProgress();
                // Progress is hidden before the error is handed off, even when no view remains to
                // display it.
                ApiErrorHandler.getInstance().handleError(error, FoodListingPresenterImpl.this);
            }

            @Override
            public void onSuccess(Object result) {
                if (view != null) {
                    view.hideProgress();
                    // The result is cast to ItemCollection, so any other result type throws
                    // ClassCastException here.
                    view.showFoodList((ItemCollection) result);
                }
            }
        });
    }
}
