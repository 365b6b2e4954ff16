/*
 * Runs one detail request and reports the outcome to the view. loadDetail shows progress and
 * executes the FoodDetailRequest. On success it hides progress and passes the response to the view
 * as a SectionBuilder. On error it hides progress and hands the error to the shared
 * ApiErrorHandler, with this object as the callback for deliverError. Once onDestroy clears the
 * view, any later response is dropped without effect.
 */
package com.tallatix.android.ui.detail.food;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.ApiParams;

import app.catalog.SectionBuilder;
import app.api.request.FoodDetailRequest;

public class FoodDetailPresenterImpl implements FoodDetailPresenter, ErrorCallback {

    private IngredientDetailView view;

    FoodDetailRequest interactor;

    public FoodDetailPresenterImpl(IngredientDetailView ingredientDetailView) {
        this.view = ingredientDetailView;
        // The interactor is injected inside the constructor, so loadDetail can be called as soon
        // as the object exists. The view must already return a non-null injector at this point.
        view.getInjector().injectPresenter(this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void deliverError(ApiError2 apiError) {
        if (view != null) {
            view.showError(apiError);
        }
    }

    @Override
    public void loadDetail(ApiParams apiParams) {
        if (view != null) {
            view.showProgress();
        }
        interactor.execute(1, apiParams, new ApiResponseListener() {
            @Override
            public void onError(ApiError2 apiError) {
                if (view != null) {
                    view.hideProgress();
                }
                ApiErrorHandler.getInstance().handleError(apiError, FoodDetailPresenterImpl.this);
            }

            @Override
            public void onSuccess(Object response) {
                if (view != null) {
                    view.hideProgress();
                    // The response is cast to SectionBuilder without a check, so a response of any
                    // other type throws ClassCastException here.
                    view.showIngredients((SectionBuilder) response);
                }
            }
        });
    }
}
