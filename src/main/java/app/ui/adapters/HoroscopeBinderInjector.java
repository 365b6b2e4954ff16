/*
 * Assigns HoroscopeBinder's package-private presenter field from a provider, reading one value per
 * injectMembers call. The static setter performs the same assignment for callers that already hold
 * a value.
 */
package app.ui.adapters;

import app.core.AppUtils;
import javax.inject.Provider;

public final class HoroscopeBinderInjector implements dagger.MembersInjector<HoroscopeBinder> {
    private final Provider<AppUtils> presenterProvider;

    public HoroscopeBinderInjector(Provider<AppUtils> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(HoroscopeBinder instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(HoroscopeBinder instance, AppUtils presenter) {
        instance.presenter = presenter;
    }
}
