/*
 * Builds a component that serves objects to the home screen and fills the injected fields of
 * HomeFragment and RightDrawerFragment. Builder collects four modules and the app-level component,
 * and build() rejects a missing one before the private constructor copies them in. Most objects
 * are fetched fresh from the app-level component and null-checked on every call. Three come from
 * static module factory calls, and the WeatherPresenter is created once per component and then
 * shared. Each inject method sets base-class fields first and subclass fields last.
 */
package com.tallatix.android.ui.home.basehome;

import static dagger.internal.Preconditions.checkNotNull;

import app.location2.CityDistrictModule;
import app.location2.CityDistrictModuleFactory;
import app.preference.ui.PreferencePresenterFactory;
import app.preference.ui.PreferencePresenterModule;
import app.preference.ui.PreferencePresenterView;
import app.weather.AppComponent;
import app.weather.WeatherModule;
import app.weather.WeatherPresenter;
import app.weather.WeatherPresenterProvider;

import analytics.AnalyticsTracker;
import analytics2.FirebaseTracker;

import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.tallatix.android.ui.base.drawer.RightDrawerFragment;
import com.tallatix.android.ui.base.drawer.RightDrawerFragmentMembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import app.bus.EventBus;

import drawer.AppContext;
import drawer.AppModule;
import drawer.AppModuleFactory;

import tabs.ItemModel;

import app.core.AdManager;
import app.core.AppUtils;
import app.core.LocaleUtils;
import app.core.PrefsManager;
import app.core.SessionManager;
import app.core.ThemeManager;

import storage.LocalDatabase;

import app.region.ApiService2;

/**
 * Component that serves objects from the app-level component, adds a few module-made ones, and injects
 * HomeFragment and RightDrawerFragment. Build it only through Builder, which requires all five
 * inputs.
 */
public final class HomeFragmentComponentImpl implements AppComponent {
  /**
   * Passed to AppModuleFactory on every appContext() call and every injection. Nothing is cached
   * here, so whether callers share one AppContext depends on that factory.
   */
  private AppModule appModule;

  /**
   * Read by CityDistrictModuleFactory each time an ApiService2 is needed, for apiService() and for
   * both inject methods.
   */
  private CityDistrictModule apiModule;

  /**
   * Read by PreferencePresenterFactory each time a PreferencePresenterView is needed; it is not
   * cached here.
   */
  private PreferencePresenterModule prefsModule;

  /**
   * The app-level component. Every pass-through method and most injected fields call into it again
   * on each use instead of keeping the result.
   */
  private component.AppComponent dependencies;

  /**
   * DoubleCheck memoizes, so the first get() builds the WeatherPresenter and every later get() on
   * this component returns that same object. weatherPresenter() and both inject methods share it.
   */
  private Provider<WeatherPresenter> presenterProvider;

  /**
   * Only Builder.build() calls this, and only after all five inputs are checked as non-null, so
   * initialize never sees a null field.
   */
  private HomeFragmentComponentImpl(Builder builder) {

    initialize(builder);

  }

  /**
   * Returns an empty Builder. All four module setters and setDependencies must be called before
   * build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies references out of the builder. The WeatherModule is not kept as a field; it lives only
   * inside the provider built here. Building that provider does not create the presenter yet; that
   * waits for the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appModule = builder.appModule;
    this.presenterProvider = DoubleCheck.provider(WeatherPresenterProvider.create(builder.homeModule));
    this.apiModule = builder.apiModule;
    this.prefsModule = builder.prefsModule;
    this.dependencies = builder.dependencies;
  }

  @Override
  public PrefsManager prefsManager() {
    // Every method passed through from the app-level component throws NullPointerException if the dependency
    // returns null, and never returns null itself.
    return checkNotNull(dependencies.prefsManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EventBus eventBus() {
    return checkNotNull(dependencies.getLogger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseTracker firebaseTracker() {
    return checkNotNull(dependencies.getFirebaseTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ItemModel itemModel() {
    return checkNotNull(dependencies.getItemModel(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocalDatabase localDatabase() {
    return checkNotNull(dependencies.localDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ThemeManager themeManager() {
    return checkNotNull(dependencies.getThemeManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsTracker analyticsTracker() {
    return checkNotNull(dependencies.analyticsTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppContext appContext() {
    // Comes from the module factory rather than the app-level component, so it skips the null
    // check that the pass-through methods apply.
    return AppModuleFactory.providePresenter(this.appModule);
  }

  @Override
  public SessionManager sessionManager() {
    return checkNotNull(dependencies.getSessionManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocaleUtils localeUtils() {
    return checkNotNull(dependencies.localeUtils(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AdManager adManager() {
    return checkNotNull(dependencies.adManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PreferencePresenterView preferencePresenterView() {
    return PreferencePresenterFactory.providePreferencePresenter(this.prefsModule);
  }

  @Override
  public ApiService2 apiService() {
    return CityDistrictModuleFactory.providePresenter(this.apiModule);
  }

  @Override
  public AppUtils appUtils() {
    return checkNotNull(dependencies.appUtils(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WeatherPresenter weatherPresenter() {
    // Returns the same WeatherPresenter on every call to this component. A second component built
    // from a Builder gets its own.
    return presenterProvider.get();
  }

  /**
   * Sets fields in three groups: eight BaseFragment fields, then nine BaseHomeFragment fields,
   * then two HomeFragment fields. If any app-level call returns null, checkNotNull throws partway,
   * and fields set before that point stay set.
   */
  @CanIgnoreReturnValue
  private HomeFragment injectHomeFragmentFields(HomeFragment instance) {
    BaseFragment_MembersInjector.injectNetworkChecker(instance, checkNotNull(dependencies.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPageTracker(instance, checkNotNull(dependencies.getThemeManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDataCache(instance, checkNotNull(dependencies.localDatabase(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoadingController(instance, checkNotNull(dependencies.getItemModel(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectNavigator(instance, checkNotNull(dependencies.localeUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionStore(instance, checkNotNull(dependencies.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectHomeTabHelper(instance, checkNotNull(dependencies.getFirebaseTracker(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(dependencies.getLogger(), "Cannot return null from a non-@Nullable component method"));
    // getLogger() and localDatabase() are each passed to two injectors here. Each call asks
    // the app-level component again, so both fields hold the same object only if it returns the
    // same one each time.
    BaseHomeFragment_MembersInjector.injectPrefs(instance, checkNotNull(dependencies.getLogger(), "Cannot return null from a non-@Nullable component method"));
    BaseHomeFragment_MembersInjector.injectApiHelper(instance, checkNotNull(dependencies.appUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseHomeFragment_MembersInjector.injectRegionInfo(instance, checkNotNull(dependencies.localeUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseHomeFragment_MembersInjector.injectUserSession(instance, checkNotNull(dependencies.localDatabase(), "Cannot return null from a non-@Nullable component method"));
    // Same shared presenter that weatherPresenter() returns, created here if no one has asked for
    // it yet.
    BaseHomeFragment_MembersInjector.injectHomeHelper(instance, presenterProvider.get());
    // These three values come from module factory calls, not from the app-level component, so they
    // have no null check.
    BaseHomeFragment_MembersInjector.injectMenuPresenter(instance, AppModuleFactory.providePresenter(this.appModule));
    BaseHomeFragment_MembersInjector.injectApiPresenter(instance, PreferencePresenterFactory.providePreferencePresenter(this.prefsModule));
    BaseHomeFragment_MembersInjector.injectRegionPresenter(instance, CityDistrictModuleFactory.providePresenter(this.apiModule));
    BaseHomeFragment_MembersInjector.injectAnalytics(instance, checkNotNull(dependencies.prefsManager(), "Cannot return null from a non-@Nullable component method"));
    // localeUtils() is requested three times during this injection, once for each of three fields.
    HomeFragment_MembersInjector.injectLanguageProvider(instance, checkNotNull(dependencies.localeUtils(), "Cannot return null from a non-@Nullable component method"));
    // imageLoader() is read only during injection; this component has no public method that
    // returns it.
    HomeFragment_MembersInjector.injectImageLoader(instance, checkNotNull(dependencies.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(HomeFragment instance) {
    // Public entry point; the helper's returned instance is not needed by callers.
    injectHomeFragmentFields(instance);
  }

  /**
   * Runs the same seventeen base-class injections in the same order as the HomeFragment path, then
   * four drawer-specific fields. Any shared step changed in one path has a twin here.
   */
  @CanIgnoreReturnValue
  private RightDrawerFragment injectRightDrawerFragmentFields(
      RightDrawerFragment instance) {
    BaseFragment_MembersInjector.injectNetworkChecker(instance, checkNotNull(dependencies.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPageTracker(instance, checkNotNull(dependencies.getThemeManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDataCache(instance, checkNotNull(dependencies.localDatabase(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoadingController(instance, checkNotNull(dependencies.getItemModel(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectNavigator(instance, checkNotNull(dependencies.localeUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionStore(instance, checkNotNull(dependencies.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectHomeTabHelper(instance, checkNotNull(dependencies.getFirebaseTracker(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(dependencies.getLogger(), "Cannot return null from a non-@Nullable component method"));
    BaseHomeFragment_MembersInjector.injectPrefs(instance, checkNotNull(dependencies.getLogger(), "Cannot return null from a non-@Nullable component method"));
    BaseHomeFragment_MembersInjector.injectApiHelper(instance, checkNotNull(dependencies.appUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseHomeFragment_MembersInjector.injectRegionInfo(instance, checkNotNull(dependencies.localeUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseHomeFragment_MembersInjector.injectUserSession(instance, checkNotNull(dependencies.localDatabase(), "Cannot return null from a non-@Nullable component method"));
    // Shares the one per-component WeatherPresenter with HomeFragment when both are injected by
    // the same component.
    BaseHomeFragment_MembersInjector.injectHomeHelper(instance, presenterProvider.get());
    BaseHomeFragment_MembersInjector.injectMenuPresenter(instance, AppModuleFactory.providePresenter(this.appModule));
    BaseHomeFragment_MembersInjector.injectApiPresenter(instance, PreferencePresenterFactory.providePreferencePresenter(this.prefsModule));
    BaseHomeFragment_MembersInjector.injectRegionPresenter(instance, CityDistrictModuleFactory.providePresenter(this.apiModule));
    BaseHomeFragment_MembersInjector.injectAnalytics(instance, checkNotNull(dependencies.prefsManager(), "Cannot return null from a non-@Nullable component method"));
    // viewUtils() is used only here. No public method or other injection in this component reads
    // it.
    RightDrawerFragmentMembersInjector.injectDrawerPresenter(instance, checkNotNull(dependencies.viewUtils(), "Cannot return null from a non-@Nullable component method"));
    RightDrawerFragmentMembersInjector.injectDrawerInteractor(instance, checkNotNull(dependencies.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    RightDrawerFragmentMembersInjector.injectPreferenceStore(instance, checkNotNull(dependencies.localDatabase(), "Cannot return null from a non-@Nullable component method"));
    RightDrawerFragmentMembersInjector.injectNavigator(instance, checkNotNull(dependencies.adManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(RightDrawerFragment instance) {
    injectRightDrawerFragmentFields(instance);
  }

  /**
   * Each setter rejects null at once through checkNotNull. Calling a setter again replaces the
   * earlier value. Setters may be called in any order; only build() checks completeness.
   */
  public static final class Builder {
    private AppModule appModule;

    private WeatherModule homeModule;

    private CityDistrictModule apiModule;

    private PreferencePresenterModule prefsModule;

    private component.AppComponent dependencies;

    private Builder() {
    }

    public Builder setDependencies(component.AppComponent dependencies) {
      // Passing null throws NullPointerException here, not later in build().
      this.dependencies = checkNotNull(dependencies);
      return this;
    }

    /**
     * Checks run in this order, so the error names the first missing input: AppModule,
     * WeatherModule, CityDistrictModule, PreferencePresenterModule, then the app-level component.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (homeModule == null) {
        throw new IllegalStateException(WeatherModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        throw new IllegalStateException(CityDistrictModule.class.getCanonicalName() + " must be set");
      }
      if (prefsModule == null) {
        throw new IllegalStateException(PreferencePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dependencies == null) {
        throw new IllegalStateException(component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // The component copies the builder's references at construction. Later setter calls on this
      // builder do not change it, and calling build() again yields a separate component with its
      // own presenter.
      return new HomeFragmentComponentImpl(this);
    }

    public Builder setApiModule(CityDistrictModule apiModule) {
      this.apiModule = checkNotNull(apiModule);
      return this;
    }

    public Builder setAppModule(AppModule appModule) {
      this.appModule = checkNotNull(appModule);
      return this;
    }

    public Builder setHomeModule(WeatherModule homeModule) {
      this.homeModule = checkNotNull(homeModule);
      return this;
    }

    public Builder setPrefsModule(PreferencePresenterModule prefsModule) {
      this.prefsModule = checkNotNull(prefsModule);
      return this;
    }
  }
}
