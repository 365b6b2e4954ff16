/*
 * Creates the presenter for the stored view and a new request object. The component reaches both
 * through memoizing providers, so each runs at most once per component.
 */
package com.tallatix.android.ui.detail.foodlisting;

import app.api.request.FoodListingRequest;

class FoodListingModule {

    private FoodListingView view;

    FoodListingModule(FoodListingView view) {
        this.view = view;
    }

    FoodListingPresenter providePresenter() {
        return new FoodListingPresenterImpl(view);
    }

    FoodListingRequest provideApiHelper() {
        return new FoodListingRequest();
    }

}
