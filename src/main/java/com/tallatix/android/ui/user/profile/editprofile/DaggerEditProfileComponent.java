/*
 * Builds an EditProfileComponent from four inputs and uses them to fill an EditProfileFragment's
 * fields. A caller gets a Builder from builder(), sets appComponent, module, presenter and
 * repository, and calls build(). build() refuses to go on unless all four are set, and the
 * constructor then copies them into this component through the Builder's static getters. Each
 * injectMembers call writes the fragment's BaseFragment fields from AppComponent accessors and its
 * own fields from the module, presenter and repository. Nothing is cached here, so every injection
 * invokes those accessors and factories again.
 */
package com.tallatix.android.ui.user.profile.editprofile;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;
import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import component.AppComponent;
import profile.ProfileModule;
import profile.ProfileModuleProvidePresenterFactory;
import editprofilecontract.EditProfileComponent;
import profileinfocontract.ItemAdapter;
import profileinfocontract.UserPropertyKeys;

public final class DaggerEditProfileComponent implements EditProfileComponent {
    /**
     * Assigned once in initialize and never again; each is non-null after build(), because the
     * Builder checks all four.
     */
    private AppComponent appComponent;
    private EditProfileModule module;
    private ItemAdapter presenter;
    private ProfileModule repository;

    private DaggerEditProfileComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs only from the private constructor, which build() reaches only after its null checks
     * have passed.
     */
    private void initialize(final Builder builder) {
        this.appComponent = Builder.getAppComponent(builder);
        this.module = Builder.getModule(builder);
        this.presenter = Builder.getPresenter(builder);
        this.repository = Builder.getRepository(builder);
    
    }

    /**
     * Fills the eight BaseFragment fields first and then the six EditProfileFragment fields. Each
     * AppComponent value goes through checkNotNull, so a null from the component throws
     * NullPointerException at that line with the message shown, and every field after it stays
     * unset.
     */
    @CanIgnoreReturnValue
    private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
        BaseFragment_MembersInjector.injectNetworkChecker(instance, Preconditions.checkNotNull(appComponent.navigator(),"Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectPageTracker(instance, Preconditions.checkNotNull(appComponent.repository(),"Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectDataCache(instance, Preconditions.checkNotNull(appComponent.localDatabase(),"Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectLoadingController(instance, Preconditions.checkNotNull(appComponent.viewModelFactory(),"Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(appComponent.eventBus(),"Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectSessionStore(instance, Preconditions.checkNotNull(appComponent.headerCallback(),"Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectHomeTabHelper(instance, Preconditions.checkNotNull(appComponent.preferences(),"Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.logger(),"Cannot return null from a non-@Nullable component method"));
        EditProfileFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(),"Cannot return null from a non-@Nullable component method"));
        // A new presenter on every injection: the factory calls module.createPresenter(), which
        // constructs a fresh EditProfilePresenter bound to the module's view.
        EditProfileFragment_MembersInjector.injectImageUploadPresenter(instance, EditProfileModule_ProvidePresenterFactory.provideEditProfilePresenter(module));
        // The ItemAdapter given to the Builder goes through UserPropertyKeys.providePresenter, and
        // the result becomes the fragment's profilePresenter.
        EditProfileFragment_MembersInjector.injectProfilePresenter(instance, UserPropertyKeys.providePresenter(presenter));
        EditProfileFragment_MembersInjector.injectProfileFetcher(instance, ProfileModuleProvidePresenterFactory.proxyProvidePresenter(repository));
        // localDatabase() is asked a second time here; the same accessor also filled the base data
        // cache above.
        EditProfileFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.localDatabase(),"Cannot return null from a non-@Nullable component method"));
        EditProfileFragment_MembersInjector.injectPermissionHelper(instance, Preconditions.checkNotNull(appComponent.notificationHelper(),"Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void injectMembers(EditProfileFragment mainFragment) {
        injectEditProfileFragment(mainFragment);
    }

    /**
     * Collects the four required inputs. Each setter rejects null at once through checkNotNull,
     * and setters may be called in any order and more than once, with the last value kept.
     */
    public static final class Builder {
        private EditProfileModule module;
        private ItemAdapter presenter;
        private ProfileModule repository;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The checks run in a fixed order, so when several inputs are missing the exception names
         * the first. A Builder with only appComponent set reports EditProfileModule.
         */
        public EditProfileComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(EditProfileModule.class.getCanonicalName() + " must be set");
            }
            if (this.presenter == null) {
                throw new IllegalStateException(ItemAdapter.class.getCanonicalName() + " must be set");
            }
            if (this.repository == null) {
                throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerEditProfileComponent(this);
        }

        public Builder module(EditProfileModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder presenter(ItemAdapter presenter) {
            this.presenter = Preconditions.checkNotNull(presenter);
            return this;
        }

        public Builder repository(ProfileModule repository) {
            this.repository = Preconditions.checkNotNull(repository);
            return this;
        }

        /**
         * Static getters through which initialize reads the Builder's fields.
         */
        static AppComponent getAppComponent(Builder builder) {
            return builder.appComponent;
        }

        static EditProfileModule getModule(Builder builder) {
            return builder.module;
        }

        static ItemAdapter getPresenter(Builder builder) {
            return builder.presenter;
        }

        static ProfileModule getRepository(Builder builder) {
            return builder.repository;
        }
    }
}
