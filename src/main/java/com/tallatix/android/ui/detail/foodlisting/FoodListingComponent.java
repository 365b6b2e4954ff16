/*
 * Contract for filling the food listing fragment and its presenter with their dependencies.
 */
package com.tallatix.android.ui.detail.foodlisting;

interface FoodListingComponent {

    void inject(FoodListingFragment fragment);

    void injectPresenter(FoodListingPresenterImpl presenterImpl);
}
