/*
 * Members injector that fills OrientationVideoFragment's screenSizeProvider field from a Provider
 * of StreamUrlBuilder, calling the provider on every injectMembers call.
 */
package app.mvp;

import app.core.StreamUrlBuilder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrientationVideoFragmentInjector implements MembersInjector<OrientationVideoFragment> {
    private final Provider<StreamUrlBuilder> screenSizeProviderProvider;

    public OrientationVideoFragmentInjector(Provider<StreamUrlBuilder> screenSizeProviderProvider) {
        this.screenSizeProviderProvider = screenSizeProviderProvider;
    }

    @Override
    public void injectMembers(OrientationVideoFragment instance) {
        injectPresenter(instance, screenSizeProviderProvider.get());
    }

    /**
     * Writes the protected field directly, which works because both classes share the app.mvp
     * package.
     */
    public static void injectPresenter(OrientationVideoFragment fragment , StreamUrlBuilder screenSizeProvider ) {
        fragment.screenSizeProvider = screenSizeProvider;
    }
}
