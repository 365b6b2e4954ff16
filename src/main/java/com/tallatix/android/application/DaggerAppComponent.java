package com.tallatix.android.application;

import analytics.AnalyticsTracker;
import analytics2.FirebaseTracker;
import analytics2.TrackerInjector;
import android.app.Application;
import api.catalog.CatalogRepository;
import app.bus.EventBus;
import app.core.AdManager;
import app.core.AppConfig;
import app.core.AppConfig_MembersInjector;
import app.core.AppUtils;
import app.core.ImageLoader;
import app.core.LocaleUtils;
import app.core.NotificationHelper;
import app.core.PrefsManager;
import app.core.SessionManager;
import app.core.StreamUrlBuilder;
import app.core.ThemeManager;
import app.core.ThemeManagerInjector;
import app.core.ViewUtils;
import app.notification2.OneSignalTagManager;
import com.google.gson.Gson;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiRequestMembersInjector;
import com.tallatix.android.io.ApiService;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.ApiParams_MembersInjector;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.tallatix.android.ui.customviews.FullScreenErrorView;
import com.tallatix.android.ui.customviews.FullScreenErrorViewMembersInjector;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar_MembersInjector;
import com.tallatix.android.utils.ShareBroadcastReceiver;
import com.tallatix.android.utils.ShareBroadcastReceiverMembersInjector;
import com.tallatix.android.utils.services.theme.ThemeChangeReceiver;
import com.tallatix.android.utils.services.theme.ThemeSchedulingService;
import com.tallatix.android.utils.services.theme.ThemeSchedulingServiceMembersInjector;
import component.AppComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import pelvovia.TileDimensionCache;
import pelvovia.TileDimensionCacheInjector;
import retrofit2.Retrofit;
import storage.LocalDatabase;
import tabs.ItemModel;

/**
 * The app-wide graph, built once by BaseApplication from its three modules. Every helper is kept
 * once per component (DoubleCheck), so all screens share one event bus, one session store and
 * one network stack. Helpers with a no-argument constructor and no module method are created
 * directly.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<Application> applicationProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<AppUtils> appUtilsProvider;

  private Provider<PrefsManager> prefsManagerProvider;

  private Provider<LocalDatabase> localDatabaseProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<FirebaseTracker> firebaseTrackerProvider;

  private Provider<OneSignalTagManager> oneSignalTagManagerProvider;

  private Provider<ItemModel> itemModelProvider;

  private Provider<NotificationHelper> notificationHelperProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<StreamUrlBuilder> streamUrlBuilderProvider;

  private Provider<ThemeChangeReceiver> themeChangeReceiverProvider;

  private Provider<ThemeManager> themeManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<LocaleUtils> localeUtilsProvider;

  private Provider<ViewUtils> viewUtilsProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<CatalogRepository> catalogRepositoryProvider;

  private Provider<TileDimensionCache> tileDimensionCacheProvider;

  private Provider<AdManager> adManagerProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.applicationProvider = DoubleCheck.provider(ApplicationProviderFactory.create(builder.appModule));
    this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTrackerProviderFactory.create(builder.appModule));
    this.appUtilsProvider = DoubleCheck.provider(CoreHelperProviderFactory.create(builder.appModule));
    this.prefsManagerProvider = DoubleCheck.provider(PrefsManagerProviderFactory.create(builder.appModule, applicationProvider));
    this.localDatabaseProvider = DoubleCheck.provider(LocalDatabaseProviderFactory.create(builder.appModule));
    this.eventBusProvider = DoubleCheck.provider(EventBusProviderFactory.create(builder.appModule));
    this.firebaseTrackerProvider = DoubleCheck.provider(FirebaseTrackerProviderFactory.create(builder.appModule));
    this.oneSignalTagManagerProvider = DoubleCheck.provider(OneSignalTagManagerProviderFactory.create(builder.appModule));
    this.itemModelProvider = DoubleCheck.provider(ItemModelProviderFactory.create(builder.serviceModule));
    this.notificationHelperProvider = DoubleCheck.provider(NotificationHelperProviderFactory.create(builder.serviceModule));
    this.sessionManagerProvider = DoubleCheck.provider(SessionManagerProviderFactory.create(builder.serviceModule));
    this.streamUrlBuilderProvider = DoubleCheck.provider(StreamUrlBuilderProviderFactory.create(builder.serviceModule));
    this.themeChangeReceiverProvider = DoubleCheck.provider(ThemeChangeReceiverProviderFactory.create(builder.serviceModule));
    this.themeManagerProvider = DoubleCheck.provider(ThemeManagerProviderFactory.create(builder.serviceModule));
    this.gsonProvider = DoubleCheck.provider(GsonProviderFactory.create(builder.apiModule));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientProviderFactory.create(builder.apiModule));
    this.retrofitProvider = DoubleCheck.provider(RetrofitProviderFactory.create(builder.apiModule, gsonProvider, okHttpClientProvider));
    this.apiServiceProvider = DoubleCheck.provider(ApiServiceProviderFactory.create(builder.apiModule, retrofitProvider));
    // These helpers have no module method; their constructors inject what they need themselves.
    this.localeUtilsProvider = DoubleCheck.provider(LocaleUtils::new);
    this.viewUtilsProvider = DoubleCheck.provider(ViewUtils::new);
    this.imageLoaderProvider = DoubleCheck.provider(ImageLoader::new);
    this.catalogRepositoryProvider = DoubleCheck.provider(CatalogRepository::new);
    this.tileDimensionCacheProvider = DoubleCheck.provider(TileDimensionCache::new);
    this.adManagerProvider = DoubleCheck.provider(AdManager::new);
  }

  @Override
  public void inject(ApiParams instance) {
    injectApiParamsMembers(instance);
  }

  @Override
  public void inject(ApiRequest instance) {
    injectApiRequestMembers(instance);
  }

  @Override
  public void inject(AppConfig instance) {
    injectAppConfigMembers(instance);
  }

  @Override
  public void inject(BaseFragment instance) {
    injectBaseFragmentMembers(instance);
  }

  @Override
  public void inject(CommonToolBar instance) {
    injectCommonToolBarMembers(instance);
  }

  @Override
  public void inject(FirebaseTracker instance) {
    injectFirebaseTrackerMembers(instance);
  }

  @Override
  public void inject(FullScreenErrorView instance) {
    injectFullScreenErrorViewMembers(instance);
  }

  @Override
  public void inject(ShareBroadcastReceiver instance) {
    injectShareBroadcastReceiverMembers(instance);
  }

  @Override
  public void inject(ThemeManager instance) {
    injectThemeManagerMembers(instance);
  }

  @Override
  public void inject(ThemeSchedulingService instance) {
    injectThemeSchedulingServiceMembers(instance);
  }

  @Override
  public void inject(TileDimensionCache instance) {
    injectTileDimensionCacheMembers(instance);
  }

  @Override
  public AnalyticsTracker headerCallback() {
    return analyticsTrackerProvider.get();
  }

  @Override
  public AnalyticsTracker getHeaderCallback() {
    return analyticsTrackerProvider.get();
  }

  @Override
  public AnalyticsTracker analyticsTracker() {
    return analyticsTrackerProvider.get();
  }

  @Override
  public AnalyticsTracker getAnalyticsHelper() {
    return analyticsTrackerProvider.get();
  }

  @Override
  public LocaleUtils eventBus() {
    return localeUtilsProvider.get();
  }

  @Override
  public LocaleUtils getEventBus() {
    return localeUtilsProvider.get();
  }

  @Override
  public LocaleUtils localeUtils() {
    return localeUtilsProvider.get();
  }

  @Override
  public LocaleUtils getLocaleUtils() {
    return localeUtilsProvider.get();
  }

  @Override
  public LocaleUtils regionInfo() {
    return localeUtilsProvider.get();
  }

  @Override
  public FirebaseTracker preferences() {
    return firebaseTrackerProvider.get();
  }

  @Override
  public FirebaseTracker getPreferences() {
    return firebaseTrackerProvider.get();
  }

  @Override
  public FirebaseTracker getFirebaseTracker() {
    return firebaseTrackerProvider.get();
  }

  @Override
  public SessionManager navigator() {
    return sessionManagerProvider.get();
  }

  @Override
  public SessionManager getNavigator() {
    return sessionManagerProvider.get();
  }

  @Override
  public SessionManager getSessionManager() {
    return sessionManagerProvider.get();
  }

  @Override
  public SessionManager getAdManager() {
    return sessionManagerProvider.get();
  }

  @Override
  public EventBus logger() {
    return eventBusProvider.get();
  }

  @Override
  public EventBus getLogger() {
    return eventBusProvider.get();
  }

  @Override
  public LocalDatabase analytics() {
    return localDatabaseProvider.get();
  }

  @Override
  public LocalDatabase getAnalytics() {
    return localDatabaseProvider.get();
  }

  @Override
  public LocalDatabase localDatabase() {
    return localDatabaseProvider.get();
  }

  @Override
  public LocalDatabase getLocalDatabase() {
    return localDatabaseProvider.get();
  }

  @Override
  public LocalDatabase userSession() {
    return localDatabaseProvider.get();
  }

  @Override
  public ThemeManager repository() {
    return themeManagerProvider.get();
  }

  @Override
  public ThemeManager getRepository() {
    return themeManagerProvider.get();
  }

  @Override
  public ThemeManager getThemeManager() {
    return themeManagerProvider.get();
  }

  @Override
  public ThemeManager getAppLifecycle() {
    return themeManagerProvider.get();
  }

  @Override
  public ItemModel viewModelFactory() {
    return itemModelProvider.get();
  }

  @Override
  public ItemModel getViewModelFactory() {
    return itemModelProvider.get();
  }

  @Override
  public ItemModel getItemModel() {
    return itemModelProvider.get();
  }

  @Override
  public AdManager adManager() {
    return adManagerProvider.get();
  }

  @Override
  public AdManager getStringProvider() {
    return adManagerProvider.get();
  }

  @Override
  public AppUtils appUtils() {
    return appUtilsProvider.get();
  }

  @Override
  public AppUtils getAppUtils() {
    return appUtilsProvider.get();
  }

  @Override
  public AppUtils apiHelper() {
    return appUtilsProvider.get();
  }

  @Override
  public AppUtils deviceUtils() {
    return appUtilsProvider.get();
  }

  @Override
  public AppUtils getPresenter() {
    return appUtilsProvider.get();
  }

  @Override
  public AppUtils getUploadHelper() {
    return appUtilsProvider.get();
  }

  @Override
  public CatalogRepository catalogRepository() {
    return catalogRepositoryProvider.get();
  }

  @Override
  public CatalogRepository getCatalogRepository() {
    return catalogRepositoryProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public ImageLoader getImageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public NotificationHelper notificationHelper() {
    return notificationHelperProvider.get();
  }

  @Override
  public NotificationHelper getNotificationHelper() {
    return notificationHelperProvider.get();
  }

  @Override
  public NotificationHelper getPermissionManager() {
    return notificationHelperProvider.get();
  }

  @Override
  public OneSignalTagManager oneSignalTagManager() {
    return oneSignalTagManagerProvider.get();
  }

  @Override
  public OneSignalTagManager getOneSignalTagManager() {
    return oneSignalTagManagerProvider.get();
  }

  @Override
  public OneSignalTagManager getRemoteConfig() {
    return oneSignalTagManagerProvider.get();
  }

  @Override
  public PrefsManager prefsManager() {
    return prefsManagerProvider.get();
  }

  @Override
  public PrefsManager getPrefsManager() {
    return prefsManagerProvider.get();
  }

  @Override
  public TileDimensionCache tileDimensionCache() {
    return tileDimensionCacheProvider.get();
  }

  @Override
  public StreamUrlBuilder urlHelper() {
    return streamUrlBuilderProvider.get();
  }

  @Override
  public ViewUtils viewUtils() {
    return viewUtilsProvider.get();
  }

  @Override
  public ViewUtils stateHolder() {
    return viewUtilsProvider.get();
  }

  @Override
  public ViewUtils rotationHolder() {
    return viewUtilsProvider.get();
  }

  @Override
  public ViewUtils loginSession() {
    return viewUtilsProvider.get();
  }

  @Override
  public ViewUtils getSessionHelper() {
    return viewUtilsProvider.get();
  }

  @Override
  public ThemeChangeReceiver getThemeChangeReceiver() {
    return themeChangeReceiverProvider.get();
  }

  @Override
  public ApiService apiService() {
    return apiServiceProvider.get();
  }

  private ApiParams injectApiParamsMembers(ApiParams instance) {
    ApiParams_MembersInjector.injectAppUtils(instance, localeUtilsProvider.get());
    return instance;
  }

  private ApiRequest injectApiRequestMembers(ApiRequest instance) {
    ApiRequestMembersInjector.injectAPIService(instance, apiServiceProvider.get());
    ApiRequestMembersInjector.injectAppUtils(instance, localeUtilsProvider.get());
    ApiRequestMembersInjector.injectSessionManager(instance, localDatabaseProvider.get());
    ApiRequestMembersInjector.injectCacheManager(instance, catalogRepositoryProvider.get());
    return instance;
  }

  private AppConfig injectAppConfigMembers(AppConfig instance) {
    AppConfig_MembersInjector.injectPrefs(instance, prefsManagerProvider.get());
    return instance;
  }

  private BaseFragment injectBaseFragmentMembers(BaseFragment instance) {
    BaseFragment_MembersInjector.injectHeaderCallback(instance, analyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, localeUtilsProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, firebaseTrackerProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, sessionManagerProvider.get());
    BaseFragment_MembersInjector.injectLogger(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, localDatabaseProvider.get());
    BaseFragment_MembersInjector.injectRepository(instance, themeManagerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, itemModelProvider.get());
    return instance;
  }

  private CommonToolBar injectCommonToolBarMembers(CommonToolBar instance) {
    CommonToolBar_MembersInjector.injectListener(instance, localeUtilsProvider.get());
    CommonToolBar_MembersInjector.injectModel(instance, appUtilsProvider.get());
    CommonToolBar_MembersInjector.injectRepository(instance, viewUtilsProvider.get());
    CommonToolBar_MembersInjector.injectNavigator(instance, imageLoaderProvider.get());
    CommonToolBar_MembersInjector.injectTracker(instance, adManagerProvider.get());
    CommonToolBar_MembersInjector.injectAnalytics(instance, sessionManagerProvider.get());
    CommonToolBar_MembersInjector.injectConfig(instance, oneSignalTagManagerProvider.get());
    CommonToolBar_MembersInjector.injectSession(instance, eventBusProvider.get());
    CommonToolBar_MembersInjector.injectPreferences(instance, themeManagerProvider.get());
    CommonToolBar_MembersInjector.injectRouter(instance, itemModelProvider.get());
    return instance;
  }

  private FirebaseTracker injectFirebaseTrackerMembers(FirebaseTracker instance) {
    TrackerInjector.injectLocation(instance, localeUtilsProvider.get());
    TrackerInjector.injectPrefs(instance, prefsManagerProvider.get());
    return instance;
  }

  private FullScreenErrorView injectFullScreenErrorViewMembers(FullScreenErrorView instance) {
    FullScreenErrorViewMembersInjector.injectErrorHandler(instance, sessionManagerProvider.get());
    FullScreenErrorViewMembersInjector.injectRepository(instance, eventBusProvider.get());
    return instance;
  }

  private ShareBroadcastReceiver injectShareBroadcastReceiverMembers(ShareBroadcastReceiver instance) {
    ShareBroadcastReceiverMembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  private ThemeManager injectThemeManagerMembers(ThemeManager instance) {
    ThemeManagerInjector.injectPrefs(instance, prefsManagerProvider.get());
    return instance;
  }

  private ThemeSchedulingService injectThemeSchedulingServiceMembers(ThemeSchedulingService instance) {
    ThemeSchedulingServiceMembersInjector.injectThemeUpdater(instance, themeManagerProvider.get());
    return instance;
  }

  private TileDimensionCache injectTileDimensionCacheMembers(TileDimensionCache instance) {
    TileDimensionCacheInjector.setDeviceInfo(instance, appUtilsProvider.get());
    TileDimensionCacheInjector.setCalculator(instance, imageLoaderProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private ServiceModule serviceModule;

    private Builder() {
    }

    /**
     * All three modules are required; a missing one is named in the exception.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      if (serviceModule == null) {
        throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder setAppModule(AppModule appModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setApiModule(ApiModule apiModule) {
      this.apiModule = dagger.internal.Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder setServiceModule(ServiceModule serviceModule) {
      this.serviceModule = dagger.internal.Preconditions.checkNotNull(serviceModule);
      return this;
    }
  }
}
