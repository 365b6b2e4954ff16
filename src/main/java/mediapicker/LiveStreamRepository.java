/*
 * Provider of the folder presenter. Every get calls the module's providePresenter, which builds a
 * new EventNames around the module's view, and a null result throws NullPointerException. create
 * wraps a module in a new factory.
 */
package mediapicker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks the media picker module for the folder presenter.
 */
public final class LiveStreamRepository implements Provider<EventNames> {
    private final UserPropertyKeys module;

    public LiveStreamRepository(UserPropertyKeys module) {
        this.module = module;
    }

    @Override
    public EventNames get() {
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LiveStreamRepository create(UserPropertyKeys module) {
        return new LiveStreamRepository(module);
    }
}
