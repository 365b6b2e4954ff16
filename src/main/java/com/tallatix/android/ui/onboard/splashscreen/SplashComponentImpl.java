/*
 * Wires the splash screen's dependencies. A Builder collects five modules and a parent
 * AppComponent, refuses to build until every one is set, and hands them to the component.
 * initialize copies them into fields and wraps the notification module's factory in a DoubleCheck
 * provider, so one NotificationPresenter is made per component and shared across its injections.
 * injectFragment fills the fragment's fields in order: first the base-fragment members, then the
 * splash-specific ones, fetching values from the AppComponent and module factories on every call.
 * injectPresenter sets only the interactor.
 */
package com.tallatix.android.ui.onboard.splashscreen;

import drawer.AppModule;
import drawer.AppModuleFactory;
import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import data.DataSource;
import data.DataSourceFactory;
import component.AppComponent;
import notification.NotificationModule;
import notification.NotificationModuleProvideFactory;
import notification.NotificationPresenter;
import app.preference.ui.PreferencePresenterFactory;
import app.preference.ui.PreferencePresenterModule;

public final class SplashComponentImpl implements SplashComponent {
  /**
   * Supplies a new StatusView for each fragment injection and a new SplashInteractor for each
   * presenter injection.
   */
  private SplashModule splashModule;

  private DataSource dataSource;

  private AppComponent appComponent;

  private AppModule network;

  private PreferencePresenterModule analytics;

  /**
   * This is a memoizing provider: the first get() creates the NotificationPresenter, and later
   * calls return that same instance.
   */
  private javax.inject.Provider<NotificationPresenter> regionProvider;

  private SplashComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.splashModule = builder.splashModule;
    this.dataSource = builder.dataSource;
    // builder.regionModule has already been checked non-null by build(), so the factory here is
    // never created from a missing module.
    this.regionProvider = dagger.internal.DoubleCheck.provider(NotificationModuleProvideFactory.create(builder.regionModule));
    this.analytics = builder.analytics;
    this.network = builder.network;
  }

  /**
   * Fills eight BaseFragment members and then sixteen SplashFragmentInjector members. Each
   * AppComponent value is checked for null, so a parent binding that returns null fails here with
   * a NullPointerException rather than later inside the fragment.
   */
  @CanIgnoreReturnValue
  private SplashScreenFragment injectSplashScreenFragment(SplashScreenFragment instance) {
    BaseFragment_MembersInjector.injectNetworkChecker(instance, dagger.internal.Preconditions.checkNotNull(appComponent.navigator(), "Cannot return null from a non-@Nullable component method")
    );
    BaseFragment_MembersInjector.injectPageTracker(instance, dagger.internal.Preconditions.checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method")
    );
    BaseFragment_MembersInjector.injectDataCache(instance, dagger.internal.Preconditions.checkNotNull(appComponent.localDatabase(), "Cannot return null from a non-@Nullable component method")
    );
    BaseFragment_MembersInjector.injectLoadingController(instance, dagger.internal.Preconditions.checkNotNull(appComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method")
    );
    BaseFragment_MembersInjector.injectNavigator(instance, dagger.internal.Preconditions.checkNotNull(appComponent.localeUtils(), "Cannot return null from a non-@Nullable component method")
    );
    BaseFragment_MembersInjector.injectSessionStore(instance, dagger.internal.Preconditions.checkNotNull(appComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectHomeTabHelper(instance, dagger.internal.Preconditions.checkNotNull(appComponent.preferences(), "Cannot return null from a non-@Nullable component method")
    );
    BaseFragment_MembersInjector.injectEventBus(instance, dagger.internal.Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
    // provideModel builds a new SplashPresenter each time. Its constructor injects itself through
    // the component its view returns, if that component is non-null.
    SplashFragmentInjector.setPresenterView(instance, ProvideModelFactory.provideModel(splashModule));
    SplashFragmentInjector.setOptions(instance, dagger.internal.Preconditions.checkNotNull(appComponent.catalogRepository(), "Cannot return null from a non-@Nullable component method"));
    SplashFragmentInjector.setProgressListener(instance, DataSourceFactory.providePresenter(dataSource));
    // Every fragment injected by this component receives the same memoized NotificationPresenter.
    SplashFragmentInjector.setRegionProvider(instance, regionProvider.get());
    SplashFragmentInjector.setConfigHelper(instance, dagger.internal.Preconditions.checkNotNull(appComponent.localDatabase(), "Cannot return null from a non-@Nullable component method"));
    SplashFragmentInjector.setSessionTracker(instance, dagger.internal.Preconditions.checkNotNull(appComponent.oneSignalTagManager(), "Cannot return null from a non-@Nullable component method"));
    SplashFragmentInjector.setPlayerCallback(instance, dagger.internal.Preconditions.checkNotNull(appComponent.localeUtils(), "Cannot return null from a non-@Nullable component method"));
    SplashFragmentInjector.setPlaybackListener(instance, dagger.internal.Preconditions.checkNotNull(appComponent.notificationHelper(), "Cannot return null from a non-@Nullable component method"));
    SplashFragmentInjector.setAdsHelper(instance, dagger.internal.Preconditions.checkNotNull(appComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    SplashFragmentInjector.setVideoHelper(instance, dagger.internal.Preconditions.checkNotNull(appComponent.adManager(), "Cannot return null from a non-@Nullable component method"));
    SplashFragmentInjector.setVideoCallback(instance, dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    SplashFragmentInjector.setAnalyticsTracker(instance, dagger.internal.Preconditions.checkNotNull(appComponent.tileDimensionCache(), "Cannot return null from a non-@Nullable component method"));
    SplashFragmentInjector.setSecondaryLoader(instance, dagger.internal.Preconditions.checkNotNull(appComponent.appUtils(), "Cannot return null from a non-@Nullable component method"));
    SplashFragmentInjector.setErrorHandler(instance, dagger.internal.Preconditions.checkNotNull(appComponent.prefsManager(), "Cannot return null from a non-@Nullable component method"));
    SplashFragmentInjector.setRegionListener(instance, PreferencePresenterFactory.providePreferencePresenter(analytics));
    SplashFragmentInjector.setTracker(instance, AppModuleFactory.providePresenter(network));
    return instance;
  }

  /**
   * A new SplashInteractor is made per call because SplashModule.provideInteractor constructs one
   * each time.
   */
  @CanIgnoreReturnValue
  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    SplashPresenterInjector.injectInteractor(instance, ProvideInteractorFactory.provideInteractor(splashModule));
    return instance;
  }

  @Override
  public void injectFragment(SplashScreenFragment fragment) {
    injectSplashScreenFragment(fragment);
  }

  @Override
  public void injectPresenter(SplashPresenter presenter) {
    injectSplashPresenter(presenter);
  }

  /**
   * Collects the dependencies for one component. Each setter returns the builder for chaining, and
   * calling a setter twice keeps the later value.
   */
  public static final class Builder {
    private SplashModule splashModule;

    private DataSource dataSource;

    private AppModule network;

    private PreferencePresenterModule analytics;

    private NotificationModule regionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once through Preconditions.checkNotNull; build() then only has to catch setters
     * that were never called.
     */
    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = dagger.internal.Preconditions.checkNotNull(splashModule);
      return this;
    }

    /**
     * Stores the DataSource slot; the NotificationModule slot is filled by notificationModule
     * instead.
     */
    public Builder regionModule(DataSource dataSource) {
      this.dataSource = dagger.internal.Preconditions.checkNotNull(dataSource);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder appModule(AppModule network) {
      this.network = dagger.internal.Preconditions.checkNotNull(network);
      return this;
    }

    public Builder preferencePresenterModule(PreferencePresenterModule analytics) {
      this.analytics = dagger.internal.Preconditions.checkNotNull(analytics);
      return this;
    }

    public Builder notificationModule(NotificationModule regionModule) {
      this.regionModule = dagger.internal.Preconditions.checkNotNull(regionModule);
      return this;
    }

    /**
     * Checks the six slots in a fixed order and throws IllegalStateException naming the first
     * missing type. For example, with only splashModule set, the message names DataSource. Each
     * successful call returns a new component with its own memoized NotificationPresenter.
     */
    public SplashComponent build() {
      if(splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if(dataSource == null) {
        throw new IllegalStateException(DataSource.class.getCanonicalName() + " must be set");
      }
      if(regionModule == null) {
        throw new IllegalStateException(NotificationModule.class.getCanonicalName() + " must be set");
      }
      if(analytics == null) {
        throw new IllegalStateException(PreferencePresenterModule.class.getCanonicalName() + " must be set");
      }
      if(network == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SplashComponentImpl(this);
    }
  }
}
