/*
 * Keeps the fragment as its view and creates the request and a presenter bound to that view; each
 * call returns a new object.
 */
package com.tallatix.android.ui.detail.food;

import app.api.request.FoodDetailRequest;

class FoodDetailModule {

    private IngredientDetailView view;

    FoodDetailModule(IngredientDetailView view) {
        this.view = view;
    }

    FoodDetailRequest provideInteractor() {
        return new FoodDetailRequest();
    }

    FoodDetailPresenter providePresenter() {
        return new FoodDetailPresenterImpl(view);
    }
}
