/*
 * Builds and holds the dependencies for the profile screen and writes them into a
 * UserProfileFragment. The nested builder collects an AppComponent and a ProfileModule, and
 * build() creates the component only when both are set. The private constructor copies both into
 * fields. inject() then fills the fragment in two steps. It first fills the base-class fields
 * through BaseFragment_MembersInjector from app-component getters, then the fragment's own fields
 * through UserProfileFragmentMembersInjector. Every app-component getter result passes through
 * Preconditions.checkNotNull, so a null getter result stops injection with a NullPointerException
 * carrying the shown message.
 */
package com.tallatix.android.ui.user.profile.userprofile;

import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

import component.AppComponent;

import profile.ProfileModule;
import profile.ProfileModuleProvidePresenterFactory;

/**
 * Instances are created only through the builder, so both fields below are non-null from
 * construction on.
 */
public final class UserProfileComponentImpl implements UserProfileInjector {
    /**
     * Source of every injected collaborator except the presenter; assigned once in
     * assignDependencies.
     */
    private AppComponent appComponent;
    /**
     * Source of the presenter; built by the fragment with itself as the view.
     */
    private ProfileModule module;

    /**
     * Private, so build() is the only way in, and its checks guarantee both builder values are set
     * here.
     */
    private UserProfileComponentImpl(UserProfileComponentBuilder builder) {
        this.assignDependencies(builder);
    }

    public static UserProfileComponentBuilder builder() {
        return new UserProfileComponentBuilder();
    }

    /**
     * Reads the builder's fields through its static accessors instead of taking them as
     * parameters.
     */
    private void assignDependencies(UserProfileComponentBuilder builder) {
        this.appComponent = UserProfileComponentBuilder.getAppComponent(builder);
        this.module = UserProfileComponentBuilder.getModule(builder);
    }

    /**
     * Marked so callers may drop the returned instance, as inject() does.
     */
    @CanIgnoreReturnValue
    private UserProfileFragment injectFragment(UserProfileFragment instance) {
        // Base-class fields are filled before the fragment's own ones. Each line pairs one
        // injector method with the app-component getter shown on the same line; the names on the
        // two sides differ, so check the pairing before changing any of them.
        BaseFragment_MembersInjector.injectNetworkChecker(instance, Preconditions.checkNotNull(this.appComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectPageTracker(instance, Preconditions.checkNotNull(this.appComponent.repository(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectDataCache(instance, Preconditions.checkNotNull(this.appComponent.localDatabase(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectLoadingController(instance, Preconditions.checkNotNull(this.appComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(this.appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectSessionStore(instance, Preconditions.checkNotNull(this.appComponent.headerCallback(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectHomeTabHelper(instance, Preconditions.checkNotNull(this.appComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(this.appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
        // The presenter comes from the module through its factory's proxy method; it is the only
        // value here not taken from the app component or null-checked.
        UserProfileFragmentMembersInjector.setPresenter(instance, ProfileModuleProvidePresenterFactory.proxyProvidePresenter(this.module));
        // localDatabase() is also what injectDataCache received above, so both fragment fields get
        // that getter's result.
        UserProfileFragmentMembersInjector.setUserSession(instance, Preconditions.checkNotNull(this.appComponent.localDatabase(), "Cannot return null from a non-@Nullable component method"));
        UserProfileFragmentMembersInjector.setImageLoader(instance, Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        UserProfileFragmentMembersInjector.setEventTracker(instance, Preconditions.checkNotNull(this.appComponent.viewUtils(), "Cannot return null from a non-@Nullable component method"));
        UserProfileFragmentMembersInjector.setAppConfig(instance, Preconditions.checkNotNull(this.appComponent.appUtils(), "Cannot return null from a non-@Nullable component method"));
        UserProfileFragmentMembersInjector.setNetworkMonitor(instance, Preconditions.checkNotNull(this.appComponent.oneSignalTagManager(), "Cannot return null from a non-@Nullable component method"));
        // Returns the same instance it was given, allowing chained use.
        return instance;
    }

    @Override
    public void inject(UserProfileFragment fragment) {
        this.injectFragment(fragment);
    }


    /**
     * Collects the two inputs; its constructor is private, so instances come only from
     * UserProfileComponentImpl.builder().
     */
    public static final class UserProfileComponentBuilder {
        private AppComponent appComponent;
        private ProfileModule module;

        private UserProfileComponentBuilder() {
        }

        public UserProfileComponentBuilder setAppComponent(AppComponent appComponent) {
            // A null argument is rejected here, at the call, rather than later in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked first. If neither value was set, the message names ProfileModule.
         */
        public UserProfileInjector build() {
            if (this.module == null) {
                throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new UserProfileComponentImpl(this);
            }
        }

        public UserProfileComponentBuilder setModule(ProfileModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Static accessors through which the outer class reads the builder's values.
         */
        static AppComponent getAppComponent(UserProfileComponentBuilder builder) {
            return builder.appComponent;
        }

        static ProfileModule getModule(UserProfileComponentBuilder builder) {
            return builder.module;
        }


    }
}
