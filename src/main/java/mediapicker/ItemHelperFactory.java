/*
 * Provider for the grid size helper. Each get asks the module for a new TileDimensionCache, and
 * Preconditions throws NullPointerException if the module returns null. create is the static way
 * to build the factory around a module.
 */
package mediapicker;

import dagger.internal.Preconditions;
import pelvovia.TileDimensionCache;

import javax.inject.Provider;

/**
 * Asks the media picker module for the grid items' size helper.
 */
public final class ItemHelperFactory implements Provider<TileDimensionCache> {
    private final UserPropertyKeys module;

    public ItemHelperFactory(UserPropertyKeys module) {
        this.module = module;
    }

    @Override
    public TileDimensionCache get() {
        return Preconditions.checkNotNull(module.provideItemHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ItemHelperFactory create(UserPropertyKeys module) {
        return new ItemHelperFactory(module);
    }
}
