package com.tallatix.android.ui.onboard.splashscreen;

import app.AppModule;
import app.AppModuleFactory;
import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import data.DataSource;
import data.DataSourceFactory;
import di.AppComponent;
import notification.NotificationModule;
import notification.NotificationModuleProvideFactory;
import notification.NotificationPresenter;
import app.preference.ui.PreferencePresenterFactory;
import app.preference.ui.PreferencePresenterModule;

/**
 * Wires one SplashScreenFragment and its SplashPresenter from an AppComponent plus five modules;
 * every field is fixed once in initialize and never reassigned.
 */
public final class SplashComponentImpl implements SplashComponent {
  private SplashModule splashModule;

  private DataSource dataSource;

  private AppComponent appComponent;

  private AppModule network;

  private PreferencePresenterModule analytics;

  private j9.a_2<NotificationPresenter> regionProvider;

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
    // Wrapped once here so every fragment injected by this component gets the same
    // NotificationPresenter from regionProvider.get() instead of a fresh one per call.
    this.regionProvider = e8.a_2.a(NotificationModuleProvideFactory.create(builder.regionModule));
    this.analytics = builder.analytics;
    this.network = builder.network;
  }

  @CanIgnoreReturnValue
  private SplashScreenFragment injectSplashScreenFragment(SplashScreenFragment instance) {
    // Each AppComponent getter is checked for null, so a missing binding fails here with this
    // message rather than later inside the fragment.
    BaseFragment_MembersInjector.injectNavigator(instance, e8.b_2.b(appComponent.navigator(), "Cannot return null from a non-@Nullable component method")
    );
    BaseFragment_MembersInjector.injectRepository(instance, e8.b_2.b(appComponent.repository(), "Cannot return null from a non-@Nullable component method")
    );
    BaseFragment_MembersInjector.injectAnalytics(instance, e8.b_2.b(appComponent.localDatabase(), "Cannot return null from a non-@Nullable component method")
    );
    BaseFragment_MembersInjector.injectViewModelFactory(instance, e8.b_2.b(appComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method")
    );
    BaseFragment_MembersInjector.injectEventBus(instance, e8.b_2.b(appComponent.localeUtils(), "Cannot return null from a non-@Nullable component method")
    );
    BaseFragment_MembersInjector.injectHeaderCallback(instance, e8.b_2.b(appComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferences(instance, e8.b_2.b(appComponent.preferences(), "Cannot return null from a non-@Nullable component method")
    );
    BaseFragment_MembersInjector.injectLogger(instance, e8.b_2.b(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
    // provideModel builds a new SplashPresenter, whose constructor calls view.getComponent(); if
    // that returns this component, the presenter is injected during this call.
    SplashFragmentInjector.setPresenterView(instance, ProvideModelFactory.provideModel(splashModule));
    SplashFragmentInjector.setOptions(instance, e8.b_2.b(appComponent.catalogRepository(), "Cannot return null from a non-@Nullable component method"));
    SplashFragmentInjector.setProgressListener(instance, DataSourceFactory.create(dataSource));
    SplashFragmentInjector.setRegionProvider(instance, regionProvider.get());
    // localDatabase is fetched twice, once as the base analytics field and once as the splash
    // config helper.
    SplashFragmentInjector.setConfigHelper(instance, e8.b_2.b(appComponent.localDatabase(), "Cannot return null from a non-@Nullable component method"));
    SplashFragmentInjector.setSessionTracker(instance, e8.b_2.b(appComponent.oneSignalTagManager(), "Cannot return null from a non-@Nullable component method"));
    SplashFragmentInjector.setPlayerCallback(instance, e8.b_2.b(appComponent.localeUtils(), "Cannot return null from a non-@Nullable component method"));
    SplashFragmentInjector.setPlaybackListener(instance, e8.b_2.b(appComponent.notificationHelper(), "Cannot return null from a non-@Nullable component method"));
    SplashFragmentInjector.setAdsHelper(instance, e8.b_2.b(appComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    SplashFragmentInjector.setVideoHelper(instance, e8.b_2.b(appComponent.adManager(), "Cannot return null from a non-@Nullable component method"));
    SplashFragmentInjector.setVideoCallback(instance, e8.b_2.b(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    SplashFragmentInjector.setAnalyticsTracker(instance, e8.b_2.b(appComponent.tileDimensionCache(), "Cannot return null from a non-@Nullable component method"));
    SplashFragmentInjector.setSecondaryLoader(instance, e8.b_2.b(appComponent.appUtils(), "Cannot return null from a non-@Nullable component method"));
    SplashFragmentInjector.setErrorHandler(instance, e8.b_2.b(appComponent.prefsManager(), "Cannot return null from a non-@Nullable component method"));
    // Each create call here goes to the module the builder was given, so build() refuses to run
    // without them.
    SplashFragmentInjector.setRegionListener(instance, PreferencePresenterFactory.create(analytics));
    SplashFragmentInjector.setTracker(instance, AppModuleFactory.create(network));
    return instance;
  }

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
     * Each setter rejects null at once through e8.b_2.a; build() then only has to catch setters
     * that were never called.
     */
    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = e8.b_2.a(splashModule);
      return this;
    }

    public Builder dataSource(DataSource dataSource) {
      this.dataSource = e8.b_2.a(dataSource);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = e8.b_2.a(appComponent);
      return this;
    }

    public Builder network(AppModule network) {
      this.network = e8.b_2.a(network);
      return this;
    }

    public Builder analytics(PreferencePresenterModule analytics) {
      this.analytics = e8.b_2.a(analytics);
      return this;
    }

    public Builder regionModule(NotificationModule regionModule) {
      this.regionModule = e8.b_2.a(regionModule);
      return this;
    }

    /**
     * All six inputs are mandatory; the first one missing throws IllegalStateException naming its
     * class, so only one gap is reported per attempt.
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
