package app.ui.adapters;

import app.core.AppUtils;

/**
 * Sets the package-private presenter field; it must stay in this package.
 */
public final class HoroscopeBinderInjector implements d8.a_2<HoroscopeBinder> {
    public static void injectPresenter(HoroscopeBinder instance, AppUtils presenter) {
        instance.presenter = presenter;
    }
}
