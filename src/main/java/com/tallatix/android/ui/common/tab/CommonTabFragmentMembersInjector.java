/*
 * Writes the presenter and menuDataProvider into a CommonTabFragment's package-private fields. It
 * either pulls them from two providers or takes values passed straight to its static setters,
 * which CommonTabComponent uses.
 */
package com.tallatix.android.ui.common.tab;

import app.catalog.ui.CatalogPresenterView;
import app.core.LocaleUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommonTabFragmentMembersInjector implements MembersInjector<CommonTabFragment> {
    private final Provider<CatalogPresenterView> presenterProvider;
    private final Provider<LocaleUtils> menuDataProviderProvider;

    public CommonTabFragmentMembersInjector(Provider<CatalogPresenterView> presenterProvider,
        Provider<LocaleUtils> menuDataProviderProvider) {
        this.presenterProvider = presenterProvider;
        this.menuDataProviderProvider = menuDataProviderProvider;
    }

    @Override
    public void injectMembers(CommonTabFragment instance) {
        // Takes one value from each provider per call and assigns it, presenter first.
        injectPresenter(instance, presenterProvider.get());
        injectMenuDataProvider(instance, menuDataProviderProvider.get());
    }

    /**
     * Static so that callers can assign a value they already hold without creating an injector or
     * a provider.
     */
    public static void injectPresenter(CommonTabFragment instance, CatalogPresenterView presenter) {
        instance.presenter = presenter;
    }

    public static void injectMenuDataProvider(CommonTabFragment instance, LocaleUtils menuDataProvider) {
        instance.menuDataProvider = menuDataProvider;
    }
}
