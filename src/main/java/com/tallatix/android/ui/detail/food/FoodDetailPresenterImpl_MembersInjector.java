/*
 * Sets a presenter's package-private interactor field. The value comes either from the stored
 * provider through injectMembers, or directly through the static injectInteractor, which the
 * component calls with its cached provider.
 */
package com.tallatix.android.ui.detail.food;

import app.api.request.FoodDetailRequest;
import javax.inject.Provider;

public final class FoodDetailPresenterImpl_MembersInjector implements dagger.MembersInjector<FoodDetailPresenterImpl> {
    private final Provider<FoodDetailRequest> interactorProvider;

    public FoodDetailPresenterImpl_MembersInjector(Provider<FoodDetailRequest> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public void injectMembers(FoodDetailPresenterImpl instance) {
        // Each call does a fresh get, so whether presenters share one request depends on the
        // provider passed in.
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectInteractor(FoodDetailPresenterImpl foodDetailPresenterImpl,
                                        FoodDetailRequest interactor) {
        foodDetailPresenterImpl.interactor = interactor;
    }
}
