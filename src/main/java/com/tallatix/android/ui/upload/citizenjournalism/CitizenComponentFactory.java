/*
 * Builder-made component that fills CitizenJournalismFragment: the base fragment's fields first,
 * then its own upload fields from the app component, then a presenter from CitizenModule. build()
 * needs both parts, and inject runs the fill.
 */
package com.tallatix.android.ui.upload.citizenjournalism;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;
import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import component.AppComponent;

/**
 * Component that fills a CitizenJournalismFragment's fields from the app component and the
 * CitizenModule. Both are required; build() refuses to construct it if either is missing.
 */
public final class CitizenComponentFactory implements CitizenComponent {
    /**
     * Both fields are copied from the Builder once and never changed afterwards.
     */
    private AppComponent appComponent;
    private CitizenModule module;

    /**
     * Private, so the only way in is builder().build(), which has already checked both parts.
     */
    private CitizenComponentFactory(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    /**
     * Fills the base fragment's fields first, then the upload fields. Each appComponent call is
     * checked for null, so a null from the app graph fails here instead of inside the fragment.
     */
    @CanIgnoreReturnValue
    private CitizenJournalismFragment injectCitizenJournalismFragment(CitizenJournalismFragment instance) {
        // Each BaseFragment_MembersInjector call writes one base field; these run before the
        // subclass fields below.
        BaseFragment_MembersInjector.injectNetworkChecker(instance, Preconditions.checkNotNull(appComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectPageTracker(instance, Preconditions.checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectDataCache(instance, Preconditions.checkNotNull(appComponent.localDatabase(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectLoadingController(instance, Preconditions.checkNotNull(appComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectSessionStore(instance, Preconditions.checkNotNull(appComponent.headerCallback(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectHomeTabHelper(instance, Preconditions.checkNotNull(appComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
        // These five app component values go straight into package-private fields of the fragment.
        instance.uploadApi = Preconditions.checkNotNull(appComponent.appUtils(), "Cannot return null from a non-@Nullable component method");
        instance.coreUtils = Preconditions.checkNotNull(appComponent.viewUtils(), "Cannot return null from a non-@Nullable component method");
        instance.userProfile = Preconditions.checkNotNull(appComponent.localeUtils(), "Cannot return null from a non-@Nullable component method");
        instance.userSession = Preconditions.checkNotNull(appComponent.userSession(), "Cannot return null from a non-@Nullable component method");
        instance.permissionHelper = Preconditions.checkNotNull(appComponent.notificationHelper(), "Cannot return null from a non-@Nullable component method");
        // CitizenModule makes a new presenter per call, so each inject gives the fragment its own
        // presenter bound to the module's view.
        instance.uploadPresenter = Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public void inject(CitizenJournalismFragment fragment) {
        // The fragment is changed in place; the returned instance is dropped.
        injectCitizenJournalismFragment(fragment);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private CitizenModule module;

        private Builder() {
        }

        public Builder module(CitizenModule module) {
            // A null module throws here, at the setter, rather than at build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null app component likewise throws at once.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public CitizenComponent build() {
            // The module is checked first, so with neither part set the error names CitizenModule.
            if (module == null) {
                throw new IllegalStateException(CitizenModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new CitizenComponentFactory(this);
        }
    }
}
