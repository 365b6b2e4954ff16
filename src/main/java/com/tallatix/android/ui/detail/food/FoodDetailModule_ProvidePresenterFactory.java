/*
 * Adapts FoodDetailModule.providePresenter to a Provider. Each get asks the module again and so
 * builds a fresh FoodDetailPresenterImpl, and a null result raises a NullPointerException.
 * Building that presenter starts its own injection through the view's injector, so get must not
 * run before the view can return a non-null injector.
 */
package com.tallatix.android.ui.detail.food;

public final class FoodDetailModule_ProvidePresenterFactory implements javax.inject.Provider<FoodDetailPresenter> {

    private final FoodDetailModule module;

    public FoodDetailModule_ProvidePresenterFactory(FoodDetailModule foodDetailModule) {
        module = foodDetailModule;
    }

    public static FoodDetailModule_ProvidePresenterFactory create(FoodDetailModule foodDetailModule) {
        return new FoodDetailModule_ProvidePresenterFactory(foodDetailModule);
    }

    public static FoodDetailPresenter providePresenter(FoodDetailModule foodDetailModule) {
        return providePresenterInstance(foodDetailModule);
    }

    public static FoodDetailPresenter providePresenterInstance(FoodDetailModule foodDetailModule) {
        return dagger.internal.Preconditions.checkNotNull(foodDetailModule.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FoodDetailPresenter get() {
        return providePresenter(module);
    }
}
