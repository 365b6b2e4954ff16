/*
 * Provider that builds a new DataPresenter through FragmentModule.providePresenter on every get()
 * call, and rejects a null result with a NullPointerException.
 */
package app.location.mvp;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Provider {
    private final FragmentModule module;

    public PresenterFactory(FragmentModule module) {
        this.module = module;
    }

    public static PresenterFactory create(FragmentModule module) {
        return new PresenterFactory(module);
    }

    public static DataPresenter providePresenterInstance(FragmentModule module) {
        return providePresenterNonNull(module);
    }

    public static DataPresenter providePresenterNonNull(FragmentModule module) {
        // Each call constructs a new DataPresenterImpl, which immediately injects itself through
        // the view's component.
        return Preconditions.checkNotNull(module.providePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DataPresenter get() {
        return providePresenterInstance(module);
    }
}
