/*
 * Static provider that asks an ItemAdapter for its presenter and fails with the given message when
 * the result is null.
 */
package profileinfocontract;

import dagger.internal.Preconditions;

/**
 * Hands out the module's profile-update presenter and turns a null result into an exception.
 */
public final class UserPropertyKeys {

    private UserPropertyKeys() {
    }

    public static ListAdapterBase providePresenter(ItemAdapter instance) {
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
