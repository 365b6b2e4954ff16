/*
 * Injection entry points: the fragment calls injectFragment for itself, and the presenter calls
 * injectPresenter from its constructor.
 */
package com.tallatix.android.ui.detail.food;

interface IngredientDetailInjector {

    void injectFragment(IngredientDetailFragment foodDetailFragment);

    void injectPresenter(FoodDetailPresenterImpl foodDetailPresenterImpl);
}
