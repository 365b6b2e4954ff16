/*
 * Adapts FilterModule.provideFetcher to a javax Provider, so each get builds a new FilterPresenter
 * through the module.
 */
package com.tallatix.android.ui.detail.filter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FilterModule_ProvideFetcherFactory implements Provider<FilterFetcher> {

    private final FilterModule module;

    public FilterModule_ProvideFetcherFactory(FilterModule module) {
        this.module = module;
    }

    @Override
    public FilterFetcher get() {
        return provideInstance(module);
    }

    public static FilterModule_ProvideFetcherFactory create(FilterModule module) {
        return new FilterModule_ProvideFetcherFactory(module);
    }

    public static FilterFetcher provideInstance(FilterModule module) {
        return provideFetcher(module);
    }

    public static FilterFetcher provideFetcher(FilterModule instance) {
        // A null throws NullPointerException. The presenter's constructor injects itself through
        // the view's injector, so that injector must exist before this runs.
        return Preconditions.checkNotNull(instance.provideFetcher(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
