/*
 * Builds the dependencies for NotificationFragment and writes them into its fields. A Builder
 * collects a NotificationModule and an AppComponent, and build refuses to go on unless both are
 * set. The constructor wraps the presenter factory in DoubleCheck, so repeated inject calls on one
 * component share a single presenter. inject copies eight base-fragment services from the
 * AppComponent, checking each is non-null. It then sets the language helper and presenter through
 * NotificationFragmentMembersInjector's static setters.
 */
package com.tallatix.android.ui.notification;

import com.tallatix.android.ui.base.BaseFragment_MembersInjector;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import component.AppComponent;

import javax.inject.Provider;

import app.notification3.NotificationPresenter;
import app.notification3.NotificationPresenterFactory;
import app.notification3.NotificationModule;
import app.notification3.NotificationFragmentBinder;

public final class NotificationComponent implements NotificationFragmentBinder {
    /**
     * Kept because each inject call asks the AppComponent for the services again rather than
     * capturing them at build time.
     */
    private AppComponent appComponent;
    /**
     * DoubleCheck caches the first presenter created, so a second inject on this component gets
     * the same instance. A new component, such as the one each setupViews call in the fragment
     * builds, creates a fresh presenter.
     */
    private Provider<NotificationPresenter> presenterProvider;

    private NotificationComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        appComponent = Builder.appComponentOf(builder);
        // The factory receives the module now, but no presenter exists until the first get()
        // inside injectNotificationFragment.
        presenterProvider = DoubleCheck.provider(NotificationPresenterFactory.create(Builder.fragmentModuleOf(builder)));
    }

    @CanIgnoreReturnValue
    private NotificationFragment injectNotificationFragment(NotificationFragment fragment) {
        // Each checkNotNull throws NullPointerException with the given message if the AppComponent
        // returns null. The injections before it have already been applied by then, so a failure
        // leaves the fragment partly filled.
        BaseFragment_MembersInjector.injectNetworkChecker(fragment,
                Preconditions.checkNotNull(appComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectPageTracker(fragment,
                Preconditions.checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectDataCache(fragment,
                Preconditions.checkNotNull(appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectLoadingController(fragment,
                Preconditions.checkNotNull(appComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectNavigator(fragment,
                Preconditions.checkNotNull(appComponent.localeUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectSessionStore(fragment,
                Preconditions.checkNotNull(appComponent.headerCallback(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectHomeTabHelper(fragment,
                Preconditions.checkNotNull(appComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectEventBus(fragment,
                Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
        // The members injector's static setter is used directly, so that class's own providers
        // play no part here.
        NotificationFragmentMembersInjector.injectLanguage(fragment,
                Preconditions.checkNotNull(appComponent.localeUtils(), "Cannot return null from a non-@Nullable component method"));
        // The first call creates the presenter from the module and caches it; later calls on this
        // component return that cached one.
        NotificationFragmentMembersInjector.injectPresenter(fragment, presenterProvider.get());
        return fragment;
    }

    @Override
    public void inject(NotificationFragment fragment) {
        injectNotificationFragment(fragment);
    }

    public static final class Builder {
        private NotificationModule fragmentModule;
        private AppComponent appComponent;

        private Builder() {}

        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails right here, so build's null checks only catch a setter that
            // was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both checks run before construction, so a missing module or app component fails at build
         * time, with the missing type's canonical name in the message.
         */
        public NotificationFragmentBinder build() {
            if (fragmentModule == null) {
                throw new IllegalStateException(NotificationModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new NotificationComponent(this);
        }

        public Builder fragmentModule(NotificationModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        /**
         * Called only from initialize, to read the value stored by appComponent().
         */
        static AppComponent appComponentOf(Builder builder) {
            return builder.appComponent;
        }

        /**
         * Called only from initialize, to hand the stored module to the presenter factory.
         */
        static NotificationModule fragmentModuleOf(Builder builder) {
            return builder.fragmentModule;
        }
    }
}
