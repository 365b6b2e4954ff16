/*
 * Builds the object graph for the language screen. A Builder collects four modules, build() checks
 * that all four are set, and the resulting LanguageInjector fills either a LanguageFragment or a
 * LanguagePresenter. Injecting a fragment first pulls eight shared services from the AppComponent
 * into the base fragment fields. It then adds a presenter from LanguageModule, a data source from
 * CityDistrictModule and a settings presenter from PreferencePresenterModule. The presenter made
 * here calls back into its view's injector from its constructor; when that injector is this
 * component, injectSelection gives it a fresh LanguageListRequest. Nothing provided is cached, so
 * each injection builds new objects.
 */
package com.tallatix.android.ui.onboard.settings.language;

import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import component.AppComponent;
import app.location2.CityDistrictModule;
import app.location2.CityDistrictModuleFactory;
import app.onboard.language.LanguageInjector;
import app.preference.ui.PreferencePresenterModule;
import app.preference.ui.PreferencePresenterFactory;

/**
 * Dagger Module Component to provide data to subscribers
 */
public final class LanguageComponent implements LanguageInjector {
    /**
     * These module and parent references are copied from the Builder once, in initialize, and read
     * again on every injection; build() has already made sure none of them is null.
     */
    private PreferencePresenterModule preferencePresenterModule;
    private AppComponent appComponent;
    private LanguageModule languageModule;
    private CityDistrictModule dataModule;

    /**
     * Private, so the only way to get an instance is Builder.build(), which rejects missing
     * modules before this runs.
     */
    private LanguageComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        preferencePresenterModule = builder.preferencePresenterModule;
        appComponent = builder.appComponent;
        languageModule = builder.languageModule;
        dataModule = builder.dataModule;
    }

    /**
     * Fills the base fragment fields first, then the language fragment's own four fields. Each
     * setter receives the accessor written beside it: preferences() feeds injectHomeTabHelper and
     * eventBus() feeds injectNavigator, for example. Follow the calls rather than the names when
     * changing a binding.
     */
    @CanIgnoreReturnValue
    private LanguageFragment injectLanguageFragment(LanguageFragment objComponent) {
        // Each AppComponent accessor result is passed through Preconditions.checkNotNull with a message, so a null
        // from the parent component fails here at injection time instead of later inside the
        // fragment.
        BaseFragment_MembersInjector.injectHomeTabHelper(objComponent,
                dagger.internal.Preconditions.checkNotNull(appComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectSessionStore(objComponent,
                dagger.internal.Preconditions.checkNotNull(appComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectNetworkChecker(objComponent,
                dagger.internal.Preconditions.checkNotNull(appComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectPageTracker(objComponent,
                dagger.internal.Preconditions.checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectLoadingController(objComponent,
                dagger.internal.Preconditions.checkNotNull(appComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectDataCache(objComponent,
                dagger.internal.Preconditions.checkNotNull(appComponent.localDatabase(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectEventBus(objComponent,
                dagger.internal.Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectNavigator(objComponent,
                dagger.internal.Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        // providePresenter builds a new LanguagePresenter, and its constructor may call
        // injectSelection on the view's injector before this method moves on to the next field.
        LanguageFragmentMembersInjector.injectPresenter(objComponent,
                LanguageModuleProvidePresenterFactory.providePresenter(languageModule));
        // The same event bus accessor (logger) feeds both the base fragment's event bus and this
        // fragment's preferenceStore field.
        LanguageFragmentMembersInjector.injectEventSender(objComponent,
                dagger.internal.Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
        // injectDataSource stores this value in the fragment's listener field.
        LanguageFragmentMembersInjector.injectDataSource(objComponent,
                CityDistrictModuleFactory.providePresenter(dataModule));
        // injectSettings stores this value in the fragment's apiPresenter field.
        LanguageFragmentMembersInjector.injectSettings(objComponent,
                PreferencePresenterFactory.providePreferencePresenter(preferencePresenterModule));
        return objComponent;
    }

    /**
     * Sets only the presenter's model, and builds a new LanguageListRequest on each call; the
     * presenter's view comes from its own constructor.
     */
    @CanIgnoreReturnValue
    private LanguagePresenter injectLanguagePresenter(LanguagePresenter objComponent) {
        LanguagePresenterMembersInjector.injectModel(objComponent,
                LanguageModuleProvideModelFactory.provideModel(languageModule));
        return objComponent;
    }

    /**
     * injectFragment and injectSelection are the LanguageInjector entry points. Both return
     * nothing, which is why the private helpers' return values are marked as ignorable.
     */
    @Override
    public void injectFragment(LanguageFragment objComponent) {
        injectLanguageFragment(objComponent);
    }

    @Override
    public void injectSelection(LanguagePresenter objComponent) {
        injectLanguagePresenter(objComponent);
    }

    /**
     * Every setter runs its argument through Preconditions.checkNotNull before storing it; build() still rejects any
     * of the four that was never set.
     */
    public static final class Builder {
        private PreferencePresenterModule preferencePresenterModule;
        private LanguageModule languageModule;
        private CityDistrictModule dataModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent objComponent) {
            appComponent = dagger.internal.Preconditions.checkNotNull(objComponent);
            return this;
        }

        /**
         * The checks run in this order, so when several modules are missing the exception names
         * the first of them. For example, a Builder given only appComponent reports
         * PreferencePresenterModule.
         */
        public LanguageInjector build() {
            if (preferencePresenterModule == null) {
                throw new IllegalStateException(PreferencePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (languageModule == null) {
                throw new IllegalStateException(LanguageModule.class.getCanonicalName() + " must be set");
            }
            if (dataModule == null) {
                throw new IllegalStateException(CityDistrictModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new LanguageComponent(this);
        }

        public Builder module(LanguageModule objDataModule) {
            languageModule = dagger.internal.Preconditions.checkNotNull(objDataModule);
            return this;
        }

        /**
         * repository() stores the PreferencePresenterModule and module() stores the
         * LanguageModule, so the setter names do not match the fields they fill.
         */
        public Builder repository(PreferencePresenterModule objRepository) {
            preferencePresenterModule = dagger.internal.Preconditions.checkNotNull(objRepository);
            return this;
        }

        public Builder dataModule(CityDistrictModule objDataModule) {
            dataModule = dagger.internal.Preconditions.checkNotNull(objDataModule);
            return this;
        }
    }

}
