package com.tallatix.android.ui.common.tab;

import app.catalog.ui.CatalogPresenterView;
import app.core.LocaleUtils;

import dagger.MembersInjector;

/**
 * Writes injected dependencies straight into the fragment's package-private fields. Called from
 * CommonTabComponent.injectMembers.
 */
public final class CommonTabFragmentMembersInjector implements MembersInjector<CommonTabFragment> {
    public static void injectPresenter(CommonTabFragment instance, CatalogPresenterView presenter) {
        instance.presenter = presenter;
    }

    public static void injectMenuDataProvider(CommonTabFragment instance, LocaleUtils menuDataProvider) {
        instance.menuDataProvider = menuDataProvider;
    }
}
