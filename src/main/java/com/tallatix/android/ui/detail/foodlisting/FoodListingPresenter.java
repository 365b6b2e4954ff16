/*
 * Presenter contract: fetch the food list for given request parameters, plus the lifecycle
 * callbacks it inherits.
 */
package com.tallatix.android.ui.detail.foodlisting;

import com.tallatix.android.io.model.ApiParams;

import app.mvp.LifecycleListener;

interface FoodListingPresenter extends LifecycleListener {

    void fetchFoodList(ApiParams body);
}
