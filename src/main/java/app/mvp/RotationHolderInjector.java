/*
 * Members injector that sets RotationHolder's package-private helper field from a Provider of
 * SessionManager, calling the provider on each injectMembers call.
 */
package app.mvp;

import app.core.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RotationHolderInjector implements MembersInjector<RotationHolder> {
    private final Provider<SessionManager> helperProvider;

    public RotationHolderInjector(Provider<SessionManager> helperProvider) {
        this.helperProvider = helperProvider;
    }

    @Override
    public void injectMembers(RotationHolder instance) {
        injectHelper(instance, helperProvider.get());
    }

    public static void injectHelper (RotationHolder instance, SessionManager helper) {
        instance.helper = helper;
    }
}
