/*
 * Builds the dependency graph for the news detail screen from a parent ListFragmentComponent and a
 * NewsDetailModule, both given through Builder before build(). Fragment injection takes most
 * collaborators from the parent component and null-checks each one. The detail presenter comes
 * from a memoized module provider. Presenter injection fills apiTask from a second memoized
 * provider, so one component instance hands out one presenter and one ApiRequest however many
 * times inject is called.
 */
package com.tallatix.android.ui.detail.newNews;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.ui.base.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;
import app.location.mvp.ListFragmentComponent;
import app.location.mvp.ListFragmentMembersInjector;

import javax.inject.Provider;

public final class DaggerNewsDetailComponent implements NewsDetailComponent {
    /**
     * Parent component; each non-presenter dependency of the fragment is read from it at injection
     * time, not cached here.
     */
    private ListFragmentComponent appComponent;
    /**
     * Wrapped in DoubleCheck, so the first get() builds the presenter through the module and every
     * later get() on this component returns that same instance.
     */
    private Provider<NewsDetailPresenter> presenterProvider;
    private Provider<ApiRequest> apiTaskProvider;

    private DaggerNewsDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.appComponent = builder.appComponent;
        // The module's factory constructs a NewsDetailPresenterImpl whose constructor injects
        // itself through the view's component, so creation waits for the first get() inside
        // injectFragment rather than happening here.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(NewsDetailModule_ProvidePresenterFactory.create(builder.module));
        this.apiTaskProvider = dagger.internal.DoubleCheck.provider(NewsDetailModule_ProvideApiTaskFactory.create(builder.module));
    }

    /**
     * Assigns base-fragment fields first, then the list presenter, then the detail-specific
     * fields. Each value from the parent component passes through Preconditions.checkNotNull, so a
     * null from the parent throws NullPointerException with the given message and leaves the
     * fragment partly injected.
     */
    @CanIgnoreReturnValue
    private NewsDetailFragment injectFragment(NewsDetailFragment instance) {
        BaseFragment_MembersInjector.injectNetworkChecker(instance, Preconditions.checkNotNull(appComponent.getAppSettings(), "Cannot return null from a non-@Nullable " +
                "component method"));
        BaseFragment_MembersInjector.injectPageTracker(instance, Preconditions.checkNotNull(appComponent.getDeviceInfo(), "Cannot return null from a non-@Nullable "
                + "component method"));
        BaseFragment_MembersInjector.injectDataCache(instance, Preconditions.checkNotNull(appComponent.getCacheManager(), "Cannot return null from a non-@Nullable "
                + "component method"));
        BaseFragment_MembersInjector.injectLoadingController(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a " +
                "non-@Nullable component method"));
        BaseFragment_MembersInjector.injectNavigator(instance,
                Preconditions.checkNotNull(appComponent.getLocationProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectSessionStore(instance, Preconditions.checkNotNull(appComponent.getPreferenceStore(), "Cannot return null from a " +
                "non-@Nullable component method"));
        BaseFragment_MembersInjector.injectHomeTabHelper(instance,
                Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getNetworkClient(), "Cannot return null from a non-@Nullable"
                + " component method"));
        ListFragmentMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(appComponent.getPresenter(), "Cannot return null from a non-@Nullable " +
                "component method"));
        // The first call builds the presenter, which during its constructor asks the view for its
        // component and injects apiTask; later calls reuse it.
        NewsDetailFragment_MembersInjector.injectDetailPresenter(instance, presenterProvider.get());
        NewsDetailFragment_MembersInjector.injectRemoteConfig(instance,
                Preconditions.checkNotNull(appComponent.getAccountService(), "Cannot return null from a non-@Nullable component method"));
        // getLocationProvider, getPreferenceStore and getRepository are each called a second time
        // here; whether both fields receive one shared object depends on the parent component.
        NewsDetailFragment_MembersInjector.injectShareHelper(instance,
                Preconditions.checkNotNull(appComponent.getLocationProvider(), "Cannot return null from a non-@Nullable component method"));
        NewsDetailFragment_MembersInjector.injectAnalyticsTracker(instance,
                Preconditions.checkNotNull(appComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method"));
        NewsDetailFragment_MembersInjector.injectEventTracker(instance,
                Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Every presenter injected here receives the same memoized ApiRequest, since apiTaskProvider
     * is wrapped in DoubleCheck.
     */
    @CanIgnoreReturnValue
    private NewsDetailPresenterImpl injectPresenter(NewsDetailPresenterImpl instance) {
        NewsDetailPresenterImpl_MembersInjector.injectApiTask(instance, apiTaskProvider.get());
        return instance;
    }

    @Override
    public void inject(NewsDetailFragment fragment) {
        injectFragment(fragment);
    }

    @Override
    public void inject(NewsDetailPresenterImpl newsDetailPresenter) {
        injectPresenter(newsDetailPresenter);
    }

    /**
     * Both setters reject null at once with NullPointerException; a setter that is never called is
     * caught only at build().
     */
    public static final class Builder {
        private NewsDetailModule module;
        private ListFragmentComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(ListFragmentComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Fails with IllegalStateException naming the missing type. The module is checked before
         * the parent component, so when both are absent only the module is reported.
         */
        public NewsDetailComponent build() {
            if (module == null) {
                throw new IllegalStateException(NewsDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(ListFragmentComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewsDetailComponent(this);
        }

        public Builder module(NewsDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
