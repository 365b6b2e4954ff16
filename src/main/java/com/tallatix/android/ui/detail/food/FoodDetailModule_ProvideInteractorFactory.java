/*
 * Adapts FoodDetailModule.provideInteractor to a javax.inject Provider. The get method forwards
 * through the static helpers to the module. Nothing is cached here; the component wraps this
 * factory in DoubleCheck for that.
 */
package com.tallatix.android.ui.detail.food;

import app.api.request.FoodDetailRequest;

public final class FoodDetailModule_ProvideInteractorFactory implements javax.inject.Provider<FoodDetailRequest> {

    private final FoodDetailModule module;

    public FoodDetailModule_ProvideInteractorFactory(FoodDetailModule foodDetailModule) {
        module = foodDetailModule;
    }

    public static FoodDetailModule_ProvideInteractorFactory create(FoodDetailModule foodDetailModule) {
        return new FoodDetailModule_ProvideInteractorFactory(foodDetailModule);
    }

    public static FoodDetailRequest provideInteractor(FoodDetailModule foodDetailModule) {
        return provideInteractorInstance(foodDetailModule);
    }

    public static FoodDetailRequest provideInteractorInstance(FoodDetailModule foodDetailModule) {
        // If the module returns null, this throws a NullPointerException with the message instead
        // of handing null to the caller.
        return dagger.internal.Preconditions.checkNotNull(foodDetailModule.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FoodDetailRequest get() {
        return provideInteractor(module);
    }
}
