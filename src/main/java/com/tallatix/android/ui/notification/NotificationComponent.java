package com.tallatix.android.ui.notification;

import com.tallatix.android.ui.base.BaseFragment_MembersInjector;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import component.AppComponent;

import javax.inject.Provider;

import notifications.ListAdapterBase;
import notifications.PresenterFactory;
import notifications.UserPropertyKeys;
import notifications.VerticalPresenter;

/**
 * Builds the notification fragment's dependencies from the app component and the fragment module.
 */
public final class NotificationComponent implements VerticalPresenter {
    private AppComponent appComponent;
    private Provider<ListAdapterBase> presenterProvider;

    private NotificationComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        appComponent = Builder.appComponentOf(builder);
        // DoubleCheck caches the presenter, so every get() from this component returns the same
        // instance.
        presenterProvider = DoubleCheck.provider(PresenterFactory.create(Builder.fragmentModuleOf(builder)));
    }

    @CanIgnoreReturnValue
    private NotificationFragment injectNotificationFragment(NotificationFragment fragment) {
        // Each app-level dependency is checked non-null as it is injected, so a null from the app
        // component fails here instead of later in the fragment.
        BaseFragment_MembersInjector.injectPreferences(fragment,
                Preconditions.checkNotNull(appComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectAnalytics(fragment,
                Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectEventBus(fragment,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectApiService(fragment,
                Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectLocaleUtils(fragment,
                Preconditions.checkNotNull(appComponent.localeUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectNetworkMonitor(fragment,
                Preconditions.checkNotNull(appComponent.networkMonitor(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectUserSession(fragment,
                Preconditions.checkNotNull(appComponent.userSession(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectRemoteConfig(fragment,
                Preconditions.checkNotNull(appComponent.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
        // language and the base class's locale dependency both come from
        // appComponent.localeUtils().
        NotificationFragmentMembersInjector.injectLanguage(fragment,
                Preconditions.checkNotNull(appComponent.localeUtils(), "Cannot return null from a non-@Nullable component method"));
        // The presenter is injected last, after all base dependencies are set.
        NotificationFragmentMembersInjector.injectPresenter(fragment, presenterProvider.get());
        return fragment;
    }

    @Override
    public void inject(NotificationFragment fragment) {
        injectNotificationFragment(fragment);
    }

    public static final class Builder {
        private UserPropertyKeys fragmentModule;
        private AppComponent appComponent;

        private Builder() {}

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both the fragment module and the app component are required, and a missing one throws
         * before anything is built.
         */
        public VerticalPresenter build() {
            if (fragmentModule == null) {
                throw new IllegalStateException(UserPropertyKeys.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new NotificationComponent(this);
        }

        public Builder fragmentModule(UserPropertyKeys fragmentModule) {
            // Null is rejected here, at the setter, so build only has to check that the value was
            // set at all.
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        static AppComponent appComponentOf(Builder builder) {
            return builder.appComponent;
        }

        static UserPropertyKeys fragmentModuleOf(Builder builder) {
            return builder.fragmentModule;
        }
    }
}
