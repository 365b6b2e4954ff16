/*
 * Provider that builds an InfiniteScrollRequest through FragmentModule.provideModel on every get()
 * call, and rejects a null result with a NullPointerException.
 */
package app.location.mvp;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.api.request.InfiniteScrollRequest;

public final class ModelFactory implements Provider {
    private final FragmentModule module;

    public ModelFactory(FragmentModule module) {
        this.module = module;
    }

    public static ModelFactory create(FragmentModule module) {
        return new ModelFactory(module);
    }

    public static InfiniteScrollRequest provideModelInstance(FragmentModule module) {
        return provideModelNonNull(module);
    }

    public static InfiniteScrollRequest provideModelNonNull(FragmentModule module) {
        // A null from provideModel throws a NullPointerException with this message instead of
        // being returned.
        return Preconditions.checkNotNull(module.provideModel(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InfiniteScrollRequest get() {
        return provideModelInstance(module);
    }
}
