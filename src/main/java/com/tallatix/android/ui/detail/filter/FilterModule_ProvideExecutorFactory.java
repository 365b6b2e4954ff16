/*
 * Adapts FilterModule.provideExecutor to a javax Provider; get and both static helpers end in that
 * module method.
 */
package com.tallatix.android.ui.detail.filter;

import app.api.request.FoodIngredientsRequest;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FilterModule_ProvideExecutorFactory implements Provider<FoodIngredientsRequest> {

    private final FilterModule module;

    public FilterModule_ProvideExecutorFactory(FilterModule module) {
        this.module = module;
    }

    @Override
    public FoodIngredientsRequest get() {
        return provideInstance(module);
    }

    public static FilterModule_ProvideExecutorFactory create(FilterModule module) {
        return new FilterModule_ProvideExecutorFactory(module);
    }

    public static FoodIngredientsRequest provideInstance(FilterModule module) {
        return provideExecutor(module);
    }

    public static FoodIngredientsRequest provideExecutor(FilterModule instance) {
        // A null from the module throws NullPointerException. Nothing is cached here: each call
        // runs the module again, and CuisineFilterComponent wraps this factory in DoubleCheck to
        // keep one instance.
        return Preconditions.checkNotNull(instance.provideExecutor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
