/*
 * Builds a VerticalPresenter that injects ProfileInfoFragment from an AppComponent and an
 * ItemAdapter. builder() returns a Builder. Once appComponent and presenter are set, build()
 * checks both and passes the Builder to the constructor, which copies them over. Each
 * injectMembers call fills the eight BaseFragment fields from AppComponent accessors, then the
 * fragment's repository, session and form-helper fields. The accessors are called anew every time.
 */
package com.tallatix.android.ui.user.profile.profileinfo;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;
import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import component.AppComponent;
import profileinfocontract.ItemAdapter;
import profileinfocontract.UserPropertyKeys;
import profileinfocontract.VerticalPresenter;

public final class DaggerProfileInfoComponent implements VerticalPresenter {
    private AppComponent appComponent;
    private ItemAdapter presenter;

    private DaggerProfileInfoComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.appComponent = Builder.getAppComponent(builder);
        this.presenter = Builder.getPresenter(builder);
    
    }

    /**
     * A null from any AppComponent accessor throws NullPointerException at that line, and the
     * fields after it stay unset.
     */
    @CanIgnoreReturnValue
    private ProfileInfoFragment injectProfileInfoFragment(ProfileInfoFragment instance) {
        BaseFragment_MembersInjector.injectNetworkChecker(instance, Preconditions.checkNotNull(appComponent.navigator(),"Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectPageTracker(instance, Preconditions.checkNotNull(appComponent.repository(),"Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectDataCache(instance, Preconditions.checkNotNull(appComponent.localDatabase(),"Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectLoadingController(instance, Preconditions.checkNotNull(appComponent.viewModelFactory(),"Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(appComponent.eventBus(),"Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectSessionStore(instance, Preconditions.checkNotNull(appComponent.headerCallback(),"Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectHomeTabHelper(instance, Preconditions.checkNotNull(appComponent.preferences(),"Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.logger(),"Cannot return null from a non-@Nullable component method"));
        // The ItemAdapter goes through UserPropertyKeys.providePresenter, and the result becomes
        // mProfileRepository. ProfileInfoFragment later calls updateProfile on it.
        ProfileInfoFragment_MembersInjector.injectMProfileRepository(instance, UserPropertyKeys.providePresenter(presenter));
        // localDatabase() fills both the base data cache above and mUserSession.
        ProfileInfoFragment_MembersInjector.injectMUserSession(instance, Preconditions.checkNotNull(appComponent.localDatabase(),"Cannot return null from a non-@Nullable component method"));
        // mFormHelper is filled last. ProfileInfoFragment takes a non-null mFormHelper as its sign
        // that injection has run.
        ProfileInfoFragment_MembersInjector.injectMFormHelper(instance, Preconditions.checkNotNull(appComponent.viewUtils(),"Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void injectMembers(ProfileInfoFragment mainFragment) {
        injectProfileInfoFragment(mainFragment);
    }

    /**
     * The constructor is private, so instances come only from builder().
     */
    public static final class Builder {
        private ItemAdapter presenter;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * With both inputs missing, the presenter check runs first, so the message names
         * ItemAdapter.
         */
        public VerticalPresenter build() {
            if (this.presenter == null) {
                throw new IllegalStateException(ItemAdapter.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerProfileInfoComponent(this);
        }

        /**
         * Null is rejected here at once, before build() is reached.
         */
        public Builder presenter(ItemAdapter presenter) {
            this.presenter = Preconditions.checkNotNull(presenter);
            return this;
        }

        static AppComponent getAppComponent(Builder builder) {
            return builder.appComponent;
        }

        static ItemAdapter getPresenter(Builder builder) {
            return builder.presenter;
        }
    }
}
