/*
 * Static entry point that takes a presenter from a PreferencesModule and fails with the given
 * message if the module returns null.
 */
package preferences;

/**
 * Asks the preferences module for a guest sign-in presenter.
 */
public final class PreferencesProvider {

    private PreferencesProvider() {
    }

    public static GuestSignInPresenter provide(PreferencesModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
