/*
 * Creates a per-fragment injector that fills a CommonTabFragment's dependencies from an
 * AppComponent and a CatalogPresenterModule. The Builder takes both inputs, and build() refuses to
 * continue until each one is set. The constructor then stores the app component and wraps the
 * module's presenter factory in a LazyProvider. attachTab runs injectMembers, which fetches each
 * value from the app component at call time and writes it into the fragment through the static
 * injector methods.
 */
package com.tallatix.android.ui.common.tab;

import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import app.catalog.ui.CatalogPresenterFactory;
import app.catalog.ui.CatalogPresenterModule;
import app.catalog.ui.CatalogPresenterView;
import app.catalog.ui.TabFragmentCallback;
import app.inject.Checks;
import app.inject.LazyProvider;

import javax.inject.Provider;

import component.AppComponent;

public final class CommonTabComponent implements TabFragmentCallback {
    /**
     * Asked once per injectMembers call; the value it returns becomes the fragment's presenter.
     */
    private Provider<CatalogPresenterView> presenterProvider;
    private AppComponent appComponent;
    private CommonTabComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.appComponent = builder.appComponent;
        // The factory is tied to the module from the builder, and CommonTabFragment builds that
        // module with itself as the view, so the presenter is bound to that fragment.
        this.presenterProvider = LazyProvider.provider(CatalogPresenterFactory.create(builder.module));
    }

    @CanIgnoreReturnValue
    private CommonTabFragment injectMembers(CommonTabFragment instance) {
        // BaseFragment's fields are filled first, then the fragment's own two fields. Each
        // component lookup goes through Checks.checkNotNull with the non-null component message,
        // so it is checked at injection time rather than when the field is used.
        BaseFragment_MembersInjector.injectNetworkChecker(instance, Checks.checkNotNull(appComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectPageTracker(instance, Checks.checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectDataCache(instance, Checks.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectLoadingController(instance, Checks.checkNotNull(appComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectNavigator(instance, Checks.checkNotNull(appComponent.localeUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectSessionStore(instance, Checks.checkNotNull(appComponent.headerCallback(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectHomeTabHelper(instance, Checks.checkNotNull(appComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectEventBus(instance, Checks.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
        // The fragment's loadData only calls the presenter when both this field and
        // menuDataProvider have been set here.
        CommonTabFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        // menuDataProvider receives appComponent.localeUtils(), the same source passed to
        // injectNavigator above; loadData reads its language code.
        CommonTabFragmentMembersInjector.injectMenuDataProvider(instance, Checks.checkNotNull(appComponent.localeUtils(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void attachTab(CommonTabFragment fragment) {
        injectMembers(fragment);
    }

    /**
     * Collects the two required inputs; a CommonTabComponent can only be created through build().
     */
    public static final class Builder {
        private CatalogPresenterModule module;
        private AppComponent appComponent;
        private Builder() {
        }

        /**
         * Checks that module was set first, then appComponent, so when both are missing the
         * message names the module.
         */
        public TabFragmentCallback build() {
            if (module == null) {
                throw new IllegalStateException(CatalogPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new CommonTabComponent(this);
        }

        public Builder module(CatalogPresenterModule module) {
            // A null argument is passed to Checks.checkNotNull here, at the setter, before build()
            // is reached.
            this.module = Checks.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Checks.checkNotNull(appComponent);
            return this;
        }
    }
}
