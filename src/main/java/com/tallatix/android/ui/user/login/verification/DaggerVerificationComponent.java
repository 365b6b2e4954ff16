/*
 * Builds and wires the verification screen's dependencies. A Builder collects an AppComponent and
 * a VerificationModule, refuses null for either, and build() returns an injector that holds both.
 * Each public inject method hands off to a private helper, which fills the fragment's base-class
 * fields from AppComponent getters (each wrapped in a null check) and then sets the fragment's
 * presenter from the module. Creating that presenter calls back into injectPresenter, which gives
 * the presenter a new ResendVerificationTask. The fragment must therefore already hold this
 * injector when injection begins.
 */
package com.tallatix.android.ui.user.login.verification;

import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;
import component.AppComponent;

public final class DaggerVerificationComponent implements VerificationInjector {
    /**
     * Set once from the Builder and supplies every base-fragment dependency; build() refuses to
     * run without it, so it is never null here.
     */
    private AppComponent appComponent;
    /**
     * Source of presenters and models; each injection call asks it for new ones, so nothing is
     * shared between calls.
     */
    private VerificationModule verificationModule;

    private DaggerVerificationComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies the Builder's values as they are; build() has already checked that both are non-null.
     */
    private void initialize(Builder builder) {
        appComponent = builder.appComponent;
        verificationModule = builder.verificationModule;
    }

    @CanIgnoreReturnValue
    private EmailPendingVerificationFragment injectEmailPendingVerificationFragment(EmailPendingVerificationFragment fragment) {
        // Each base dependency is fetched from appComponent at injection time, and checkNotNull
        // throws NullPointerException with the given message if a getter returns null. A bad
        // AppComponent therefore fails here instead of later inside the fragment.
        BaseFragment_MembersInjector.injectNetworkChecker(fragment,
                Preconditions.checkNotNull(appComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectPageTracker(fragment,
                Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectDataCache(fragment,
                Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectLoadingController(fragment,
                Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectNavigator(fragment,
                Preconditions.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectSessionStore(fragment,
                Preconditions.checkNotNull(appComponent.getHeaderCallback(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectHomeTabHelper(fragment,
                Preconditions.checkNotNull(appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectEventBus(fragment,
                Preconditions.checkNotNull(appComponent.getLogger(), "Cannot return null from a non-@Nullable component method"));
        // Runs last. providePresenter builds a VerificationPresenterImpl whose constructor calls
        // getInjector().injectPresenter on the fragment, so the presenter already has its model by
        // the time it is assigned to mPresenter.
        PendingVerificationFragmentMembersInjector.injectMPresenter(fragment, ProvidePresenterFactory.providePresenter(verificationModule));
        return fragment;
    }

    @CanIgnoreReturnValue
    private EmailVerificationFragment injectEmailVerificationFragment(EmailVerificationFragment fragment) {
        BaseFragment_MembersInjector.injectNetworkChecker(fragment,
                Preconditions.checkNotNull(appComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectPageTracker(fragment,
                Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectDataCache(fragment,
                Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectLoadingController(fragment,
                Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectNavigator(fragment,
                Preconditions.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectSessionStore(fragment,
                Preconditions.checkNotNull(appComponent.getHeaderCallback(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectHomeTabHelper(fragment,
                Preconditions.checkNotNull(appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectEventBus(fragment,
                Preconditions.checkNotNull(appComponent.getLogger(), "Cannot return null from a non-@Nullable component method"));
        // Same presenter path as the pending fragment; each call yields a new presenter instance.
        EmailVerificationFragmentMembersInjector.injectMPresenter(fragment, ProvidePresenterFactory.providePresenter(verificationModule));
        return fragment;
    }

    @CanIgnoreReturnValue
    private VerificationPresenterImpl injectVerificationPresenterImpl(VerificationPresenterImpl presenter) {
        // Gives the presenter a new ResendVerificationTask from the module; this is reached from
        // the presenter's own constructor, not directly by the fragments.
        PresenterMembersInjector.injectModel(presenter, ProvideModelFactory.provideModel(verificationModule));
        return presenter;
    }

    @Override
    public void injectVerificationFragment(EmailVerificationFragment fragment) {
        injectEmailVerificationFragment(fragment);
    }

    @Override
    public void injectPresenter(VerificationPresenterImpl verificationPresenter) {
        injectVerificationPresenterImpl(verificationPresenter);
    }

    @Override
    public void injectPendingVerificationFragment(EmailPendingVerificationFragment emailPendingVerificationFragment) {
        injectEmailPendingVerificationFragment(emailPendingVerificationFragment);
    }

    /**
     * Collects both dependencies; the setters may be called in any order, but both are required
     * before build().
     */
    public static final class Builder {
        private VerificationModule verificationModule;
        private AppComponent appComponent;

        private Builder() {}

        public Builder setAppComponent(AppComponent appComponent) {
            // Rejects null at once with NullPointerException instead of leaving it to build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public VerificationInjector build() {
            // Checked before appComponent, so if neither was set the message names
            // VerificationModule.
            if (verificationModule == null) {
                throw new IllegalStateException(VerificationModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerVerificationComponent(this);
        }

        public Builder setModule(VerificationModule verificationModule) {
            this.verificationModule = Preconditions.checkNotNull(verificationModule);
            return this;
        }
    }
}
