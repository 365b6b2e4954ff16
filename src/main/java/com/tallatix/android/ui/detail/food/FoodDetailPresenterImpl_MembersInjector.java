package com.tallatix.android.ui.detail.food;

import app.api.request.FoodDetailRequest;

public final class FoodDetailPresenterImpl_MembersInjector implements dagger.MembersInjector<FoodDetailPresenterImpl> {

    /**
     * Sets the interactor field directly, so the presenter needs no setter.
     */
    public static void injectInteractor(FoodDetailPresenterImpl foodDetailPresenterImpl,
                                        FoodDetailRequest interactor) {
        foodDetailPresenterImpl.interactor = interactor;
    }
}
