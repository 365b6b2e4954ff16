/*
 * Wires the app's object graph. Builder collects AppModule, ApiModule and ServiceModule, and build
 * checks all three before calling the private constructor, which runs initialize once to wrap
 * every factory. No helper is created at that point; each is made on the first get of its provider
 * and reused after that. The inject methods fill members of objects made elsewhere, such as views,
 * fragments and adapters, by handing cached helpers to that type's injector class. The accessor
 * methods return cached helpers directly, often several names over one provider.
 */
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
import app.detail.helper.HomeSectionBuilder;
import app.detail.helper.HomeSectionBuilderInjector;
import app.mvp.BaseViewHolder;
import app.mvp.BaseViewHolderInjector;
import app.mvp.OrientationVideoFragment;
import app.mvp.OrientationVideoFragmentInjector;
import app.mvp.RotationHolder;
import app.mvp.RotationHolderInjector;
import app.notification2.OneSignalTagManager;
import app.store.LocationStore;
import app.store.LocationStoreMembersInjector;
import app.store.MenuModelStore;
import app.store.MenuModelStoreMembersInjector;
import app.store.RightMenuStore;
import app.store.RightMenuStoreMembersInjector;
import app.ui.adapters.BannerAdDelegate;
import app.ui.adapters.BannerDelegate;
import app.ui.adapters.BannerDelegate_MembersInjector;
import app.ui.adapters.CatalogWallMenuBinder;
import app.ui.adapters.CatalogWallMenuBinderInjector;
import app.ui.adapters.ChangeCityStateBinder;
import app.ui.adapters.ChangeCityStateBinderInjector;
import app.ui.adapters.CitizenJournalismBinder;
import app.ui.adapters.CitizenJournalismBinderInjector;
import app.ui.adapters.CityDistrictAdapter;
import app.ui.adapters.CityDistrictAdapterMembersInjector;
import app.ui.adapters.CityDistrictBinder;
import app.ui.adapters.CityDistrictBinderInjector;
import app.ui.adapters.CommentDelegate;
import app.ui.adapters.CommentDelegateInjector;
import app.ui.adapters.CricketWidgetAdapter;
import app.ui.adapters.CricketWidgetAdapterMembersInjector;
import app.ui.adapters.DetailDescriptionDelegate;
import app.ui.adapters.DetailDescriptionDelegateInjector;
import app.ui.adapters.DetailRelatedDelegate;
import app.ui.adapters.DetailRelatedMembersInjector;
import app.ui.adapters.DigitalMandiDelegate;
import app.ui.adapters.HoroscopeBinder;
import app.ui.adapters.HoroscopeBinderInjector;
import app.ui.adapters.HoroscopeGridBinder;
import app.ui.adapters.HoroscopeGridBinderInjector;
import app.ui.adapters.HoroscopeListBinder;
import app.ui.adapters.HoroscopeListBinderInjector;
import app.ui.adapters.ItemHandlerInjector;
import app.ui.adapters.LanguageDelegate;
import app.ui.adapters.LanguageDelegateInjector;
import app.ui.adapters.ListHeaderDelegate;
import app.ui.adapters.MosaicCarouselDelegate;
import app.ui.adapters.MosaicCarouselDelegate2;
import app.ui.adapters.MosaicCarouselDelegateInjector;
import app.ui.adapters.MosaicCarouselMembersInjector;
import app.ui.adapters.NextStoryDelegate;
import app.ui.adapters.NextStoryDelegate_MembersInjector;
import app.ui.adapters.OptionSelectorBinder;
import app.ui.adapters.OptionSelectorBinderInjector;
import app.ui.adapters.PlaceholderAdapter;
import app.ui.adapters.PollBinder;
import app.ui.adapters.PreferenceBinder;
import app.ui.adapters.PreferenceBinderMembersInjector;
import app.ui.adapters.ProgressDelegate_MembersInjector;
import app.ui.adapters.ReviewDelegate;
import app.ui.adapters.ReviewDelegateInjector;
import app.ui.adapters.SearchCountDelegate;
import app.ui.adapters.SearchCountDelegateInjector;
import app.ui.adapters.SelectedRegionDelegate;
import app.ui.adapters.SelectedRegionMembersInjector;
import app.ui.adapters.SettingsBinderInjector;
import app.ui.adapters.SettingsDelegate;
import app.ui.adapters.SettingsDelegate_MembersInjector;
import app.ui.adapters.SettingsDelegate_MembersInjector2;
import app.ui.adapters.StateSelectionAdapter;
import app.ui.adapters.StateSelectionAdapterMembersInjector;
import app.ui.adapters.StateSelectionDelegate;
import app.ui.adapters.TextInputBinder;
import app.ui.adapters.TextInputBinderInjector;
import app.ui.adapters.TopNewsBinder;
import app.ui.adapters.TopNewsBinderInjector;
import app.ui.adapters.TopNewsGalleryBinder;
import app.ui.adapters.TopNewsGalleryBinderInjector;
import app.ui.adapters.TopVideoBinder;
import app.ui.adapters.TopicDelegateInjector;
import app.ui.adapters.WebViewAdapter;
import app.ui.adapters.WidgetDelegate;
import app.ui.adapters.WidgetDelegateInjector;
import app.ui.tabs.TabItemAdapter;
import app.ui.tabs.TabItemAdapterInjector;
import com.google.gson.Gson;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiRequestMembersInjector;
import com.tallatix.android.io.ApiService;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.ApiParams_MembersInjector;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.tallatix.android.ui.customviews.DigitalMandiMembersInjector;
import com.tallatix.android.ui.customviews.DigitalMandiView;
import com.tallatix.android.ui.customviews.FullScreenErrorView;
import com.tallatix.android.ui.customviews.FullScreenErrorViewMembersInjector;
import com.tallatix.android.ui.customviews.HomeViewPager;
import com.tallatix.android.ui.customviews.HomeViewPagerMembersInjector;
import com.tallatix.android.ui.customviews.IndexedRecyclerView;
import com.tallatix.android.ui.customviews.IndexedRecyclerViewMembersInjector;
import com.tallatix.android.ui.customviews.optionselector.BaseDialogFragment;
import com.tallatix.android.ui.customviews.optionselector.BaseDialogFragment_MembersInjector;
import com.tallatix.android.ui.customviews.tile.BaseTileView;
import com.tallatix.android.ui.customviews.tile.BaseTileView_MembersInjector;
import com.tallatix.android.ui.customviews.tile.CatalogWallMenuItemTileView;
import com.tallatix.android.ui.customviews.tile.CatalogWallMenuItemTileView_MembersInjector;
import com.tallatix.android.ui.customviews.tile.CitizenJournalismView;
import com.tallatix.android.ui.customviews.tile.CitizenJournalismView_MembersInjector;
import com.tallatix.android.ui.customviews.tile.DetailActionView;
import com.tallatix.android.ui.customviews.tile.DetailActionView_MembersInjector;
import com.tallatix.android.ui.customviews.tile.FestivalTileView;
import com.tallatix.android.ui.customviews.tile.FestivalTileView_MembersInjector;
import com.tallatix.android.ui.customviews.tile.HomeGallerySmallTileView;
import com.tallatix.android.ui.customviews.tile.HomeGallerySmallTileView_MembersInjector;
import com.tallatix.android.ui.customviews.tile.HoroscopeView;
import com.tallatix.android.ui.customviews.tile.HoroscopeView_MembersInjector;
import com.tallatix.android.ui.customviews.tile.MostViewedView;
import com.tallatix.android.ui.customviews.tile.MostViewedView_MembersInjector;
import com.tallatix.android.ui.customviews.tile.NewsHeaderView;
import com.tallatix.android.ui.customviews.tile.NewsHeaderView_MembersInjector;
import com.tallatix.android.ui.customviews.tile.NewsLeftThumbTileView;
import com.tallatix.android.ui.customviews.tile.NewsLeftThumbTileView_MembersInjector;
import com.tallatix.android.ui.customviews.tile.NewsTileView;
import com.tallatix.android.ui.customviews.tile.NewsTileViewMembersInjector;
import com.tallatix.android.ui.customviews.tile.PanchangTileView;
import com.tallatix.android.ui.customviews.tile.PanchangTileViewMembersInjector;
import com.tallatix.android.ui.customviews.tile.PropertyTileView;
import com.tallatix.android.ui.customviews.tile.PropertyTileViewMembersInjector;
import com.tallatix.android.ui.customviews.tile.SliderCarouselView;
import com.tallatix.android.ui.customviews.tile.SliderCarouselViewMembersInjector;
import com.tallatix.android.ui.customviews.tile.TopNewsBigTileView;
import com.tallatix.android.ui.customviews.tile.TopNewsBigTileViewMembersInjector;
import com.tallatix.android.ui.customviews.tile.TopNewsBigVideoTileView;
import com.tallatix.android.ui.customviews.tile.TopNewsBigVideoTileViewMembersInjector;
import com.tallatix.android.ui.customviews.widget.GalleryItemView;
import com.tallatix.android.ui.customviews.widget.GalleryItemViewMembersInjector;
import com.tallatix.android.ui.customviews.widget.MobileEmailSelectorView;
import com.tallatix.android.ui.customviews.widget.MobileEmailSelectorViewMembersInjector;
import com.tallatix.android.ui.customviews.widget.PasswordView;
import com.tallatix.android.ui.customviews.widget.PasswordViewMembersInjector;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar_MembersInjector;
import com.tallatix.android.ui.home.digitalmandi.DigitalMandiFragment;
import com.tallatix.android.ui.home.digitalmandi.DigitalMandiFragment_MembersInjector;
import com.tallatix.android.ui.settings.ChangeFontSizeDialog;
import com.tallatix.android.ui.settings.ChangeFontSizeDialog_MembersInjector;
import com.tallatix.android.ui.settings.SettingsFragment;
import com.tallatix.android.ui.settings.SettingsFragment_MembersInjector;
import com.tallatix.android.utils.ShareBroadcastReceiver;
import com.tallatix.android.utils.ShareBroadcastReceiverMembersInjector;
import com.tallatix.android.utils.services.theme.ThemeChangeReceiver;
import com.tallatix.android.utils.services.theme.ThemeSchedulingService;
import com.tallatix.android.utils.services.theme.ThemeSchedulingServiceMembersInjector;
import component.AppComponent;
import ads.AdLoader;
import dagger.internal.DoubleCheck;
import drawer.DrawerListAdapter;
import drawer.DrawerListAdapter_MembersInjector;
import gallery.GalleryPagerAdapter;
import gallery.GalleryPagerAdapterInjector;
import gallery.SliderPagerAdapter;
import gallery.SliderPagerAdapterInjector;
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

  /**
   * Read only by the PrefsManager factory in this class; no accessor returns it.
   */
  private Provider<Application> applicationProvider;

  /**
   * One AnalyticsTracker serves headerCallback, getHeaderCallback, analyticsTracker and
   * getAnalyticsHelper, and it is also the value BaseFragment receives through injectSessionStore.
   */
  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Made by CoreHelperProviderFactory from AppModule. It backs six accessors, from appUtils to
   * getUploadHelper, and goes to most tile, delegate and toolbar injectors.
   */
  private Provider<AppUtils> appUtilsProvider;

  /**
   * Its factory takes applicationProvider, so initialize must assign it after that field. It is
   * read by the AppConfig, FirebaseTracker, ThemeManager, ChangeFontSizeDialog and
   * SettingsFragment injections and by all three stores.
   */
  private Provider<PrefsManager> prefsManagerProvider;

  /**
   * Five accessors return this one LocalDatabase: analytics, getAnalytics, localDatabase,
   * getLocalDatabase and userSession. ApiRequest receives it through injectMSessionManager.
   */
  private Provider<LocalDatabase> localDatabaseProvider;

  /**
   * Handed to most views and delegates. Only logger and getLogger return it; eventBus and
   * getEventBus are served from localeUtilsProvider.
   */
  private Provider<EventBus> eventBusProvider;

  /**
   * Returned by preferences, getPreferences and getFirebaseTracker. inject(FirebaseTracker) sets
   * members only on the instance passed to it, which need not be this cached one.
   */
  private Provider<FirebaseTracker> firebaseTrackerProvider;

  /**
   * Behind oneSignalTagManager, getOneSignalTagManager and getRemoteConfig. It is injected only
   * into CommonToolBar and SettingsFragment.
   */
  private Provider<OneSignalTagManager> oneSignalTagManagerProvider;

  /**
   * Comes from ServiceModule. This ItemModel reaches most tiles, delegates and binders under
   * member names such as listener, viewModel, navigator and imageLoader, and is also returned by
   * viewModelFactory, getViewModelFactory and getItemModel.
   */
  private Provider<ItemModel> itemModelProvider;

  /**
   * Exposed only through notificationHelper, getNotificationHelper and getPermissionManager; no
   * injection helper in this class reads it.
   */
  private Provider<NotificationHelper> notificationHelperProvider;

  /**
   * One SessionManager answers navigator, getNavigator, getSessionManager and getAdManager, so
   * getAdManager never reaches adManagerProvider.
   */
  private Provider<SessionManager> sessionManagerProvider;

  /**
   * Read only by urlHelper and by the OrientationVideoFragment injection.
   */
  private Provider<StreamUrlBuilder> streamUrlBuilderProvider;

  /**
   * Reached only through getThemeChangeReceiver, so one component hands out at most one receiver
   * object.
   */
  private Provider<ThemeChangeReceiver> themeChangeReceiverProvider;

  /**
   * Returned by repository, getRepository, getThemeManager and getAppLifecycle. The same object
   * goes to ThemeSchedulingService, BaseFragment, CommonToolBar and the news tile and header
   * views.
   */
  private Provider<ThemeManager> themeManagerProvider;

  /**
   * Gson, OkHttpClient and Retrofit are internal links of the network chain and have no accessors.
   * Gson and the client feed retrofitProvider, which feeds apiServiceProvider.
   */
  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * The first get builds the whole chain: ApiService needs Retrofit, which needs Gson and
   * OkHttpClient, and each is cached once made. Later gets return the same proxy without touching
   * the other three.
   */
  private Provider<ApiService> apiServiceProvider;

  /**
   * Made by LocaleUtils::new rather than by a module. It backs five accessors, including eventBus
   * and getEventBus, which therefore return this LocaleUtils and not the EventBus.
   */
  private Provider<LocaleUtils> localeUtilsProvider;

  /**
   * Also built directly. viewUtils, stateHolder, rotationHolder, loginSession and getSessionHelper
   * all return this one instance.
   */
  private Provider<ViewUtils> viewUtilsProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Returned by catalogRepository and getCatalogRepository, and handed to ApiRequest through
   * injectMCacheManager.
   */
  private Provider<CatalogRepository> catalogRepositoryProvider;

  /**
   * Created by its no-argument constructor. inject(TileDimensionCache) sets device info and a
   * calculator only on instances passed to it, and initialize does not pass this cached one.
   */
  private Provider<TileDimensionCache> tileDimensionCacheProvider;

  /**
   * This is app.core.AdManager, returned by adManager and getStringProvider; getAdManager returns
   * SessionManager instead.
   */
  private Provider<AdManager> adManagerProvider;

  /**
   * Read only by the adLoader accessor.
   */
  private Provider<AdLoader> adLoaderProvider;

  /**
   * Private, so components come only from Builder.build, which has already confirmed all three
   * modules before initialize reads them.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with no modules set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck calls the wrapped factory on the first get only and returns that object
   * afterwards, locking so that concurrent first calls still yield one instance. For example,
   * three NewsTileViews injected in turn call imageLoaderProvider.get() three times, but
   * ImageLoader::new runs once and all three hold the same ImageLoader.
   */
  private void initialize(final Builder builder) {
    // Each create call captures the current value of the provider fields it is given, so a
    // provider must be assigned before any line that passes it on.
    this.applicationProvider = DoubleCheck.provider(ApplicationProviderFactory.create(builder.appModule));
    this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTrackerProviderFactory.create(builder.appModule));
    this.appUtilsProvider = DoubleCheck.provider(CoreHelperProviderFactory.create(builder.appModule));
    // applicationProvider is already assigned at this point. Moving this line above it would hand
    // the factory null in place of the provider.
    this.prefsManagerProvider = DoubleCheck.provider(PrefsManagerProviderFactory.create(builder.appModule, applicationProvider));
    this.localDatabaseProvider = DoubleCheck.provider(LocalDatabaseProviderFactory.create(builder.appModule));
    this.eventBusProvider = DoubleCheck.provider(EventBusProviderFactory.create(builder.appModule));
    this.firebaseTrackerProvider = DoubleCheck.provider(FirebaseTrackerProviderFactory.create(builder.appModule));
    this.oneSignalTagManagerProvider = DoubleCheck.provider(OneSignalTagManagerProviderFactory.create(builder.appModule));
    // ServiceModule factories take only the module and no other provider, so their order among
    // themselves does not matter.
    this.itemModelProvider = DoubleCheck.provider(ItemModelProviderFactory.create(builder.serviceModule));
    this.notificationHelperProvider = DoubleCheck.provider(NotificationHelperProviderFactory.create(builder.serviceModule));
    this.sessionManagerProvider = DoubleCheck.provider(SessionManagerProviderFactory.create(builder.serviceModule));
    this.streamUrlBuilderProvider = DoubleCheck.provider(StreamUrlBuilderProviderFactory.create(builder.serviceModule));
    this.themeChangeReceiverProvider = DoubleCheck.provider(ThemeChangeReceiverProviderFactory.create(builder.serviceModule));
    this.themeManagerProvider = DoubleCheck.provider(ThemeManagerProviderFactory.create(builder.serviceModule));
    // ApiModule returns a new object on each call, so these DoubleCheck wrappers are what make one
    // Gson, one client and one Retrofit per component.
    this.gsonProvider = DoubleCheck.provider(GsonProviderFactory.create(builder.apiModule));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientProviderFactory.create(builder.apiModule));
    // Takes the Gson and OkHttpClient providers, so both fields must already be assigned.
    this.retrofitProvider = DoubleCheck.provider(RetrofitProviderFactory.create(builder.apiModule, gsonProvider, okHttpClientProvider));
    // The same ordering rule applies: retrofitProvider must be assigned first, or the factory
    // keeps null.
    this.apiServiceProvider = DoubleCheck.provider(ApiServiceProviderFactory.create(builder.apiModule, retrofitProvider));
    // These helpers have no module method; their constructors inject what they need themselves.
    this.localeUtilsProvider = DoubleCheck.provider(LocaleUtils::new);
    // The constructor runs on the first get only, whichever accessor or injection asks first.
    this.viewUtilsProvider = DoubleCheck.provider(ViewUtils::new);
    this.imageLoaderProvider = DoubleCheck.provider(ImageLoader::new);
    this.catalogRepositoryProvider = DoubleCheck.provider(CatalogRepository::new);
    // Built with the no-argument constructor. The inject(TileDimensionCache) path is separate and
    // is not applied here.
    this.tileDimensionCacheProvider = DoubleCheck.provider(TileDimensionCache::new);
    // This AdManager is unrelated to getAdManager, which is backed by sessionManagerProvider.
    this.adManagerProvider = DoubleCheck.provider(AdManager::new);
    this.adLoaderProvider = DoubleCheck.provider(AdLoader::new);
  }

  /**
   * Each inject overload delegates to a private helper that reads the needed providers. The helper
   * returns the same instance, which is dropped here because the caller already holds it.
   */
  @Override
  public void inject(ApiParams instance) {
    injectApiParamsMembers(instance);
  }

  /**
   * If nothing has asked for ApiService yet, this injection is what first builds Gson,
   * OkHttpClient, Retrofit and the ApiService proxy.
   */
  @Override
  public void inject(ApiRequest instance) {
    injectApiRequestMembers(instance);
  }

  @Override
  public void inject(AppConfig instance) {
    injectAppConfigMembers(instance);
  }

  /**
   * BannerAdDelegate is filled through SettingsDelegate_MembersInjector's setters, not through an
   * injector of its own.
   */
  @Override
  public void inject(BannerAdDelegate instance) {
    injectBannerAdDelegateMembers(instance);
  }

  /**
   * BannerDelegate takes four helpers, and the cached TileDimensionCache is among them.
   */
  @Override
  public void inject(BannerDelegate instance) {
    injectBannerDelegateMembers(instance);
  }

  @Override
  public void inject(BaseDialogFragment instance) {
    injectBaseDialogFragmentMembers(instance);
  }

  /**
   * Every fragment whose static type at the call site is BaseFragment lands here and receives
   * eight helpers.
   */
  @Override
  public void inject(BaseFragment instance) {
    injectBaseFragmentMembers(instance);
  }

  /**
   * Java picks an overload by the static type at the call site. A call made with a BaseTileView
   * reference comes here even if the object's class has its own overload.
   */
  @Override
  public void inject(BaseTileView instance) {
    injectBaseTileViewMembers(instance);
  }

  @Override
  public void inject(BaseViewHolder instance) {
    injectBaseViewHolderMembers(instance);
  }

  @Override
  public void inject(CatalogWallMenuBinder instance) {
    injectCatalogWallMenuBinderMembers(instance);
  }

  @Override
  public void injectCatalogWallMenuItemTileView(CatalogWallMenuItemTileView instance) {
    injectCatalogWallMenuItemTileViewMembers(instance);
  }

  @Override
  public void inject(ChangeCityStateBinder instance) {
    injectChangeCityStateBinderMembers(instance);
  }

  @Override
  public void inject(ChangeFontSizeDialog instance) {
    injectChangeFontSizeDialogMembers(instance);
  }

  @Override
  public void injectCitizenJournalismBinder(CitizenJournalismBinder instance) {
    injectCitizenJournalismBinderMembers(instance);
  }

  @Override
  public void injectCitizenJournalismView(CitizenJournalismView instance) {
    injectCitizenJournalismViewMembers(instance);
  }

  /**
   * The adapter receives only the EventBus.
   */
  @Override
  public void inject(CityDistrictAdapter instance) {
    injectCityDistrictAdapterMembers(instance);
  }

  @Override
  public void injectCityDistrictBinder(CityDistrictBinder instance) {
    injectCityDistrictBinderMembers(instance);
  }

  @Override
  public void injectCommentDelegate(CommentDelegate instance) {
    injectCommentDelegateMembers(instance);
  }

  @Override
  public void inject(CommonToolBar instance) {
    injectCommonToolBarMembers(instance);
  }

  @Override
  public void inject(CricketWidgetAdapter instance) {
    injectCricketWidgetAdapterMembers(instance);
  }

  @Override
  public void injectDetailActionView(DetailActionView instance) {
    injectDetailActionViewMembers(instance);
  }

  @Override
  public void injectDetailDescriptionDelegate(DetailDescriptionDelegate instance) {
    injectDetailDescriptionDelegateMembers(instance);
  }

  /**
   * DetailRelatedDelegate receives five helpers through DetailRelatedMembersInjector.
   */
  @Override
  public void inject(DetailRelatedDelegate instance) {
    injectDetailRelatedDelegateMembers(instance);
  }

  /**
   * Sets nothing and reads no provider, so the delegate stays as it was created and no helper is
   * made.
   */
  @Override
  public void inject(DigitalMandiDelegate instance) {
  }

  @Override
  public void inject(DigitalMandiFragment instance) {
    injectDigitalMandiFragmentMembers(instance);
  }

  @Override
  public void inject(DigitalMandiView instance) {
    injectDigitalMandiViewMembers(instance);
  }

  @Override
  public void inject(DrawerListAdapter instance) {
    injectDrawerListAdapterMembers(instance);
  }

  @Override
  public void injectFestivalTileView(FestivalTileView instance) {
    injectFestivalTileViewMembers(instance);
  }

  /**
   * Acts only on the tracker passed in. firebaseTrackerProvider's cached instance gets LocaleUtils
   * and PrefsManager only if it is itself passed here.
   */
  @Override
  public void inject(FirebaseTracker instance) {
    injectFirebaseTrackerMembers(instance);
  }

  @Override
  public void inject(FullScreenErrorView instance) {
    injectFullScreenErrorViewMembers(instance);
  }

  @Override
  public void inject(GalleryItemView instance) {
    injectGalleryItemViewMembers(instance);
  }

  @Override
  public void injectGalleryPagerAdapter(GalleryPagerAdapter instance) {
    injectGalleryPagerAdapterMembers(instance);
  }

  @Override
  public void inject(HomeGallerySmallTileView instance) {
    injectHomeGallerySmallTileViewMembers(instance);
  }

  /**
   * HomeSectionBuilder receives LocaleUtils and LocalDatabase only.
   */
  @Override
  public void inject(HomeSectionBuilder instance) {
    injectHomeSectionBuilderMembers(instance);
  }

  @Override
  public void inject(HomeViewPager instance) {
    injectHomeViewPagerMembers(instance);
  }

  @Override
  public void injectHoroscopeBinder(HoroscopeBinder instance) {
    injectHoroscopeBinderMembers(instance);
  }

  @Override
  public void inject(HoroscopeGridBinder instance) {
    injectHoroscopeGridBinderMembers(instance);
  }

  @Override
  public void injectHoroscopeListBinder(HoroscopeListBinder instance) {
    injectHoroscopeListBinderMembers(instance);
  }

  @Override
  public void inject(HoroscopeView instance) {
    injectHoroscopeViewMembers(instance);
  }

  @Override
  public void inject(IndexedRecyclerView instance) {
    injectIndexedRecyclerViewMembers(instance);
  }

  @Override
  public void injectLanguageDelegate(LanguageDelegate instance) {
    injectLanguageDelegateMembers(instance);
  }

  @Override
  public void inject(ListHeaderDelegate instance) {
    injectListHeaderDelegateMembers(instance);
  }

  @Override
  public void injectLocationStore(LocationStore instance) {
    injectLocationStoreMembers(instance);
  }

  @Override
  public void injectMenuModelStore(MenuModelStore instance) {
    injectMenuModelStoreMembers(instance);
  }

  @Override
  public void inject(MobileEmailSelectorView instance) {
    injectMobileEmailSelectorViewMembers(instance);
  }

  @Override
  public void inject(MosaicCarouselDelegate instance) {
    injectMosaicCarouselDelegateMembers(instance);
  }

  /**
   * Named injectMosaicCarouselDelegate but takes MosaicCarouselDelegate2, which has its own helper
   * and injector class.
   */
  @Override
  public void injectMosaicCarouselDelegate(MosaicCarouselDelegate2 instance) {
    injectMosaicCarouselDelegate2Members(instance);
  }

  @Override
  public void inject(MostViewedView instance) {
    injectMostViewedViewMembers(instance);
  }

  @Override
  public void inject(NewsHeaderView instance) {
    injectNewsHeaderViewMembers(instance);
  }

  @Override
  public void inject(NewsLeftThumbTileView instance) {
    injectNewsLeftThumbTileViewMembers(instance);
  }

  @Override
  public void inject(NewsTileView instance) {
    injectNewsTileViewMembers(instance);
  }

  @Override
  public void inject(NextStoryDelegate instance) {
    injectNextStoryDelegateMembers(instance);
  }

  @Override
  public void inject(OptionSelectorBinder instance) {
    injectOptionSelectorBinderMembers(instance);
  }

  /**
   * This is the only injection that reads streamUrlBuilderProvider.
   */
  @Override
  public void inject(OrientationVideoFragment instance) {
    injectOrientationVideoFragmentMembers(instance);
  }

  @Override
  public void inject(PanchangTileView instance) {
    injectPanchangTileViewMembers(instance);
  }

  @Override
  public void inject(PasswordView instance) {
    injectPasswordViewMembers(instance);
  }

  /**
   * Sets nothing and reads no provider, so the adapter stays as it was created.
   */
  @Override
  public void inject(PlaceholderAdapter instance) {
  }

  /**
   * Sets nothing and reads no provider, so the binder stays as it was created.
   */
  @Override
  public void injectPollBinder(PollBinder instance) {
  }

  @Override
  public void injectPreferenceBinder(PreferenceBinder instance) {
    injectPreferenceBinderMembers(instance);
  }

  @Override
  public void inject(PropertyTileView instance) {
    injectPropertyTileViewMembers(instance);
  }

  @Override
  public void injectReviewDelegate(ReviewDelegate instance) {
    injectReviewDelegateMembers(instance);
  }

  @Override
  public void injectRightMenuStore(RightMenuStore instance) {
    injectRightMenuStoreMembers(instance);
  }

  @Override
  public void inject(RotationHolder instance) {
    injectRotationHolderMembers(instance);
  }

  @Override
  public void injectSearchCountDelegate(SearchCountDelegate instance) {
    injectSearchCountDelegateMembers(instance);
  }

  @Override
  public void inject(SelectedRegionDelegate instance) {
    injectSelectedRegionDelegateMembers(instance);
  }

  @Override
  public void inject(SettingsDelegate instance) {
    injectSettingsDelegateMembers(instance);
  }

  @Override
  public void inject(SettingsFragment instance) {
    injectSettingsFragmentMembers(instance);
  }

  /**
   * Once injected, the receiver holds the same EventBus object as every injected view.
   */
  @Override
  public void inject(ShareBroadcastReceiver instance) {
    injectShareBroadcastReceiverMembers(instance);
  }

  @Override
  public void inject(SliderCarouselView instance) {
    injectSliderCarouselViewMembers(instance);
  }

  @Override
  public void injectSliderPagerAdapter(SliderPagerAdapter instance) {
    injectSliderPagerAdapterMembers(instance);
  }

  @Override
  public void inject(StateSelectionAdapter instance) {
    injectStateSelectionAdapterMembers(instance);
  }

  @Override
  public void inject(StateSelectionDelegate instance) {
    injectStateSelectionDelegateMembers(instance);
  }

  @Override
  public void inject(TabItemAdapter instance) {
    injectTabItemAdapterMembers(instance);
  }

  @Override
  public void inject(TextInputBinder instance) {
    injectTextInputBinderMembers(instance);
  }

  /**
   * Sets PrefsManager on whichever ThemeManager is passed. The instance from ServiceModule is not
   * routed here by initialize.
   */
  @Override
  public void inject(ThemeManager instance) {
    injectThemeManagerMembers(instance);
  }

  /**
   * The service gets the cached ThemeManager, the same object the four ThemeManager accessors
   * return.
   */
  @Override
  public void inject(ThemeSchedulingService instance) {
    injectThemeSchedulingServiceMembers(instance);
  }

  /**
   * Sets members only on the instance passed. The cached TileDimensionCache gets them only if it
   * is itself passed in.
   */
  @Override
  public void inject(TileDimensionCache instance) {
    injectTileDimensionCacheMembers(instance);
  }

  @Override
  public void inject(TopNewsBigTileView instance) {
    injectTopNewsBigTileViewMembers(instance);
  }

  @Override
  public void inject(TopNewsBigVideoTileView instance) {
    injectTopNewsBigVideoTileViewMembers(instance);
  }

  @Override
  public void injectTopNewsBinder(TopNewsBinder instance) {
    injectTopNewsBinderMembers(instance);
  }

  @Override
  public void inject(TopNewsGalleryBinder instance) {
    injectTopNewsGalleryBinderMembers(instance);
  }

  @Override
  public void inject(TopVideoBinder instance) {
    injectTopVideoBinderMembers(instance);
  }

  @Override
  public void inject(WebViewAdapter instance) {
    injectWebViewAdapterMembers(instance);
  }

  @Override
  public void injectWidgetDelegate(WidgetDelegate instance) {
    injectWidgetDelegateMembers(instance);
  }

  /**
   * headerCallback, getHeaderCallback, analyticsTracker and getAnalyticsHelper all return the same
   * AnalyticsTracker, so whatever one caller changes on it, the others see.
   */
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

  /**
   * Returns LocaleUtils, the same object as localeUtils, getLocaleUtils and regionInfo. The
   * EventBus is reached only through logger or getLogger.
   */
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

  /**
   * Three names, one FirebaseTracker: preferences, getPreferences and getFirebaseTracker.
   */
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

  /**
   * navigator, getNavigator, getSessionManager and getAdManager share the single SessionManager.
   */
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

  /**
   * Returns the SessionManager. app.core.AdManager is reached through adManager or
   * getStringProvider.
   */
  @Override
  public SessionManager getAdManager() {
    return sessionManagerProvider.get();
  }

  /**
   * These are the only two accessors backed by eventBusProvider.
   */
  @Override
  public EventBus logger() {
    return eventBusProvider.get();
  }

  @Override
  public EventBus getLogger() {
    return eventBusProvider.get();
  }

  /**
   * analytics, getAnalytics, localDatabase, getLocalDatabase and userSession all hand out the
   * single LocalDatabase.
   */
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

  /**
   * All four ThemeManager accessors, getAppLifecycle included, share themeManagerProvider.
   */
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

  /**
   * viewModelFactory and its two siblings return the one ItemModel that most injections also
   * receive.
   */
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

  /**
   * adManager and getStringProvider return the directly constructed AdManager.
   */
  @Override
  public AdManager adManager() {
    return adManagerProvider.get();
  }

  @Override
  public AdManager getStringProvider() {
    return adManagerProvider.get();
  }

  /**
   * Six names, from appUtils to getUploadHelper, return the single AppUtils made by
   * CoreHelperProviderFactory.
   */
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

  /**
   * The same CatalogRepository that ApiRequest receives as its cache manager.
   */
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

  /**
   * notificationHelper, getNotificationHelper and getPermissionManager return one
   * NotificationHelper.
   */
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

  /**
   * Three names, getRemoteConfig among them, return the one OneSignalTagManager.
   */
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

  /**
   * The first call may create PrefsManager, whose factory holds applicationProvider.
   */
  @Override
  public PrefsManager prefsManager() {
    return prefsManagerProvider.get();
  }

  @Override
  public PrefsManager getPrefsManager() {
    return prefsManagerProvider.get();
  }

  /**
   * Returns the instance made by TileDimensionCache::new, which has not gone through
   * inject(TileDimensionCache) here.
   */
  @Override
  public TileDimensionCache tileDimensionCache() {
    return tileDimensionCacheProvider.get();
  }

  /**
   * The only accessor for StreamUrlBuilder.
   */
  @Override
  public StreamUrlBuilder urlHelper() {
    return streamUrlBuilderProvider.get();
  }

  @Override
  public ViewUtils viewUtils() {
    return viewUtilsProvider.get();
  }

  /**
   * The only reader of adLoaderProvider.
   */
  @Override
  public AdLoader adLoader() {
    return adLoaderProvider.get();
  }

  /**
   * stateHolder, rotationHolder, loginSession and getSessionHelper return the same ViewUtils as
   * viewUtils.
   */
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

  /**
   * Repeated calls return one ThemeChangeReceiver object.
   */
  @Override
  public ThemeChangeReceiver getThemeChangeReceiver() {
    return themeChangeReceiverProvider.get();
  }

  /**
   * The first call may build Gson, OkHttpClient and Retrofit before the ApiService; every later
   * call returns the cached proxy.
   */
  @Override
  public ApiService apiService() {
    return apiServiceProvider.get();
  }

  /**
   * ApiParams gets a single member, the shared LocaleUtils, through a setter named injectAppUtils.
   */
  private ApiParams injectApiParamsMembers(ApiParams instance) {
    ApiParams_MembersInjector.injectAppUtils(instance, localeUtilsProvider.get());
    return instance;
  }

  /**
   * On a cold component, these gets create objects in this order: the ApiService with its Retrofit
   * chain, then LocaleUtils, LocalDatabase and CatalogRepository.
   */
  private ApiRequest injectApiRequestMembers(ApiRequest instance) {
    ApiRequestMembersInjector.injectMAPIService(instance, apiServiceProvider.get());
    ApiRequestMembersInjector.injectMAppUtils(instance, localeUtilsProvider.get());
    ApiRequestMembersInjector.injectMSessionManager(instance, localDatabaseProvider.get());
    ApiRequestMembersInjector.injectMCacheManager(instance, catalogRepositoryProvider.get());
    return instance;
  }

  /**
   * The first AppConfig injection creates PrefsManager if nothing has done so yet.
   */
  private AppConfig injectAppConfigMembers(AppConfig instance) {
    AppConfig_MembersInjector.injectPrefs(instance, prefsManagerProvider.get());
    return instance;
  }

  /**
   * Uses SettingsDelegate_MembersInjector's setters. A change to that injector's parameter types
   * also changes what this method must pass.
   */
  private BannerAdDelegate injectBannerAdDelegateMembers(BannerAdDelegate instance) {
    SettingsDelegate_MembersInjector.injectImageUrlBuilder(instance, appUtilsProvider.get());
    SettingsDelegate_MembersInjector.injectViewDataBinder(instance, sessionManagerProvider.get());
    SettingsDelegate_MembersInjector.injectListener(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * AppUtils, TileDimensionCache, ImageLoader and EventBus are created in that order if none exist
   * yet.
   */
  private BannerDelegate injectBannerDelegateMembers(BannerDelegate instance) {
    BannerDelegate_MembersInjector.injectThumbnailRepo(instance, appUtilsProvider.get());
    BannerDelegate_MembersInjector.injectDimenProvider(instance, tileDimensionCacheProvider.get());
    BannerDelegate_MembersInjector.injectBannerRepo(instance, imageLoaderProvider.get());
    BannerDelegate_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Dialogs of static type BaseDialogFragment receive only AppUtils.
   */
  private BaseDialogFragment injectBaseDialogFragmentMembers(BaseDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectPresenter(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * BaseFragment takes eight helpers. The first fragment injected on a fresh component creates all
   * eight in this order, and later fragments only read the caches. For example, two fragments
   * injected one after the other hold the very same EventBus and SessionManager objects.
   */
  private BaseFragment injectBaseFragmentMembers(BaseFragment instance) {
    BaseFragment_MembersInjector.injectSessionStore(instance, analyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, localeUtilsProvider.get());
    BaseFragment_MembersInjector.injectHomeTabHelper(instance, firebaseTrackerProvider.get());
    BaseFragment_MembersInjector.injectNetworkChecker(instance, sessionManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectDataCache(instance, localDatabaseProvider.get());
    BaseFragment_MembersInjector.injectPageTracker(instance, themeManagerProvider.get());
    BaseFragment_MembersInjector.injectLoadingController(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * Five helpers, the ItemModel last.
   */
  private BaseTileView injectBaseTileViewMembers(BaseTileView instance) {
    BaseTileView_MembersInjector.injectUrlResolver(instance, appUtilsProvider.get());
    BaseTileView_MembersInjector.injectDimensionProvider(instance, tileDimensionCacheProvider.get());
    BaseTileView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseTileView_MembersInjector.injectEventDispatcher(instance, eventBusProvider.get());
    BaseTileView_MembersInjector.injectViewModel(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * View holders get AppUtils, ImageLoader and EventBus.
   */
  private BaseViewHolder injectBaseViewHolderMembers(BaseViewHolder instance) {
    BaseViewHolderInjector.injectDataHolder(instance, appUtilsProvider.get());
    BaseViewHolderInjector.injectViewHelper(instance, imageLoaderProvider.get());
    BaseViewHolderInjector.injectPresenterItem(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * The ItemModel arrives through a setter named injectImageLoader, as it does for
   * TopNewsGalleryBinder.
   */
  private CatalogWallMenuBinder injectCatalogWallMenuBinderMembers(CatalogWallMenuBinder instance) {
    CatalogWallMenuBinderInjector.injectImageLoader(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * Four helpers, with FirebaseTracker read first.
   */
  private CatalogWallMenuItemTileView injectCatalogWallMenuItemTileViewMembers(CatalogWallMenuItemTileView instance) {
    CatalogWallMenuItemTileView_MembersInjector.injectMenuActionHandler(instance, firebaseTrackerProvider.get());
    CatalogWallMenuItemTileView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CatalogWallMenuItemTileView_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    CatalogWallMenuItemTileView_MembersInjector.injectIconResolver(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * The binder receives only the EventBus.
   */
  private ChangeCityStateBinder injectChangeCityStateBinderMembers(ChangeCityStateBinder instance) {
    ChangeCityStateBinderInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * The dialog gets EventBus, PrefsManager and ItemModel. The PrefsManager is the same one
   * SettingsFragment and the three stores hold.
   */
  private ChangeFontSizeDialog injectChangeFontSizeDialogMembers(ChangeFontSizeDialog instance) {
    ChangeFontSizeDialog_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ChangeFontSizeDialog_MembersInjector.injectPreferences(instance, prefsManagerProvider.get());
    ChangeFontSizeDialog_MembersInjector.injectViewModel(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * Like ChangeCityStateBinder, this binder receives only the EventBus.
   */
  private CitizenJournalismBinder injectCitizenJournalismBinderMembers(CitizenJournalismBinder instance) {
    CitizenJournalismBinderInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * The view receives AppUtils, ImageLoader and EventBus.
   */
  private CitizenJournalismView injectCitizenJournalismViewMembers(CitizenJournalismView instance) {
    CitizenJournalismView_MembersInjector.injectScreenMetrics(instance, appUtilsProvider.get());
    CitizenJournalismView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CitizenJournalismView_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * The adapter needs only the EventBus.
   */
  private CityDistrictAdapter injectCityDistrictAdapterMembers(CityDistrictAdapter instance) {
    CityDistrictAdapterMembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * One of four injections that read adManagerProvider, with CommonToolBar, NewsHeaderView and
   * PreferenceBinder.
   */
  private CityDistrictBinder injectCityDistrictBinderMembers(CityDistrictBinder instance) {
    CityDistrictBinderInjector.injectPresenter(instance, adManagerProvider.get());
    CityDistrictBinderInjector.injectEventBus(instance, eventBusProvider.get());
    CityDistrictBinderInjector.injectListener(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * The profile helper is the shared ViewUtils, and the event handler is the ItemModel.
   */
  private CommentDelegate injectCommentDelegateMembers(CommentDelegate instance) {
    CommentDelegateInjector.injectProfileHelper(instance, viewUtilsProvider.get());
    CommentDelegateInjector.injectEventHandler(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * The widest injection here reads ten distinct providers, so the first toolbar on a cold
   * component can create up to ten helpers, in this order.
   */
  private CommonToolBar injectCommonToolBarMembers(CommonToolBar instance) {
    CommonToolBar_MembersInjector.injectAnalytics(instance, localeUtilsProvider.get());
    CommonToolBar_MembersInjector.injectResourceProvider(instance, appUtilsProvider.get());
    CommonToolBar_MembersInjector.injectNavigator(instance, viewUtilsProvider.get());
    CommonToolBar_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonToolBar_MembersInjector.injectLocalizer(instance, adManagerProvider.get());
    CommonToolBar_MembersInjector.injectFeatureFlags(instance, sessionManagerProvider.get());
    CommonToolBar_MembersInjector.injectSwitchController(instance, oneSignalTagManagerProvider.get());
    CommonToolBar_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    CommonToolBar_MembersInjector.injectStateSelector(instance, themeManagerProvider.get());
    CommonToolBar_MembersInjector.injectBannerListener(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * Reads the same four providers as the last four reads in the WebViewAdapter injection.
   */
  private CricketWidgetAdapter injectCricketWidgetAdapterMembers(CricketWidgetAdapter instance) {
    CricketWidgetAdapterMembersInjector.injectTracker(instance, appUtilsProvider.get());
    CricketWidgetAdapterMembersInjector.injectConnectivity(instance, sessionManagerProvider.get());
    CricketWidgetAdapterMembersInjector.injectEventBus(instance, eventBusProvider.get());
    CricketWidgetAdapterMembersInjector.injectThemeSettings(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * DetailActionView gets LocaleUtils, EventBus and ItemModel.
   */
  private DetailActionView injectDetailActionViewMembers(DetailActionView instance) {
    DetailActionView_MembersInjector.injectSharedState(instance, localeUtilsProvider.get());
    DetailActionView_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    DetailActionView_MembersInjector.injectViewModel(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * Only the ItemModel is set.
   */
  private DetailDescriptionDelegate injectDetailDescriptionDelegateMembers(DetailDescriptionDelegate instance) {
    DetailDescriptionDelegateInjector.injectEventHandler(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * Five helpers, the same set BaseTileView receives.
   */
  private DetailRelatedDelegate injectDetailRelatedDelegateMembers(DetailRelatedDelegate instance) {
    DetailRelatedMembersInjector.injectImageUrlBuilder(instance, appUtilsProvider.get());
    DetailRelatedMembersInjector.injectDimensionProvider(instance, tileDimensionCacheProvider.get());
    DetailRelatedMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DetailRelatedMembersInjector.injectClickHandler(instance, eventBusProvider.get());
    DetailRelatedMembersInjector.injectListener(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * DigitalMandiFragment gets only AppUtils, DigitalMandiView gets AppUtils and EventBus, and
   * DigitalMandiDelegate gets nothing.
   */
  private DigitalMandiFragment injectDigitalMandiFragmentMembers(DigitalMandiFragment instance) {
    DigitalMandiFragment_MembersInjector.injectDataSource(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * The EventBus arrives through a setter named injectDataSource.
   */
  private DigitalMandiView injectDigitalMandiViewMembers(DigitalMandiView instance) {
    DigitalMandiMembersInjector.injectPresenter(instance, appUtilsProvider.get());
    DigitalMandiMembersInjector.injectDataSource(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * The drawer adapter receives only the ItemModel.
   */
  private DrawerListAdapter injectDrawerListAdapterMembers(DrawerListAdapter instance) {
    DrawerListAdapter_MembersInjector.injectTabModel(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * The festival tile takes AppUtils, ImageLoader and ItemModel, with no TileDimensionCache.
   */
  private FestivalTileView injectFestivalTileViewMembers(FestivalTileView instance) {
    FestivalTileView_MembersInjector.injectMetrics(instance, appUtilsProvider.get());
    FestivalTileView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FestivalTileView_MembersInjector.injectViewModel(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * PrefsManager's factory holds applicationProvider, so this get can be the first to reach
   * AppModule's Application.
   */
  private FirebaseTracker injectFirebaseTrackerMembers(FirebaseTracker instance) {
    TrackerInjector.injectLocation(instance, localeUtilsProvider.get());
    TrackerInjector.injectPrefs(instance, prefsManagerProvider.get());
    return instance;
  }

  /**
   * The error view receives SessionManager and then EventBus.
   */
  private FullScreenErrorView injectFullScreenErrorViewMembers(FullScreenErrorView instance) {
    FullScreenErrorViewMembersInjector.injectNetworkMonitor(instance, sessionManagerProvider.get());
    FullScreenErrorViewMembersInjector.injectNetworkService(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Four helpers, the same ones BannerDelegate and HomeGallerySmallTileView receive.
   */
  private GalleryItemView injectGalleryItemViewMembers(GalleryItemView instance) {
    GalleryItemViewMembersInjector.injectThumbnailLoader(instance, appUtilsProvider.get());
    GalleryItemViewMembersInjector.injectDimenProvider(instance, tileDimensionCacheProvider.get());
    GalleryItemViewMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GalleryItemViewMembersInjector.injectClickListener(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * The pager adapter takes ViewUtils, ImageLoader and EventBus.
   */
  private GalleryPagerAdapter injectGalleryPagerAdapterMembers(GalleryPagerAdapter instance) {
    GalleryPagerAdapterInjector.injectResourceProvider(instance, viewUtilsProvider.get());
    GalleryPagerAdapterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GalleryPagerAdapterInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Four helpers: AppUtils, TileDimensionCache, ImageLoader and EventBus.
   */
  private HomeGallerySmallTileView injectHomeGallerySmallTileViewMembers(HomeGallerySmallTileView instance) {
    HomeGallerySmallTileView_MembersInjector.injectImageHelper(instance, appUtilsProvider.get());
    HomeGallerySmallTileView_MembersInjector.injectDimenProvider(instance, tileDimensionCacheProvider.get());
    HomeGallerySmallTileView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomeGallerySmallTileView_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Reads no provider of the network chain, only LocaleUtils and LocalDatabase.
   */
  private HomeSectionBuilder injectHomeSectionBuilderMembers(HomeSectionBuilder instance) {
    HomeSectionBuilderInjector.injectAppConfig(instance, localeUtilsProvider.get());
    HomeSectionBuilderInjector.injectUserSession(instance, localDatabaseProvider.get());
    return instance;
  }

  /**
   * The pager gets AppUtils and EventBus.
   */
  private HomeViewPager injectHomeViewPagerMembers(HomeViewPager instance) {
    HomeViewPagerMembersInjector.injectAdTestDeviceProvider(instance, appUtilsProvider.get());
    HomeViewPagerMembersInjector.injectDispatcher(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Of the three horoscope binders, this one gets only AppUtils.
   */
  private HoroscopeBinder injectHoroscopeBinderMembers(HoroscopeBinder instance) {
    HoroscopeBinderInjector.injectPresenter(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * This binder gets only the ImageLoader.
   */
  private HoroscopeGridBinder injectHoroscopeGridBinderMembers(HoroscopeGridBinder instance) {
    HoroscopeGridBinderInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * This binder gets SessionManager, EventBus and ItemModel.
   */
  private HoroscopeListBinder injectHoroscopeListBinderMembers(HoroscopeListBinder instance) {
    HoroscopeListBinderInjector.injectPresenter(instance, sessionManagerProvider.get());
    HoroscopeListBinderInjector.injectEventBus(instance, eventBusProvider.get());
    HoroscopeListBinderInjector.injectListener(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * The view takes AppUtils, ImageLoader and EventBus.
   */
  private HoroscopeView injectHoroscopeViewMembers(HoroscopeView instance) {
    HoroscopeView_MembersInjector.injectImageHelper(instance, appUtilsProvider.get());
    HoroscopeView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HoroscopeView_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * The recycler view needs only LocaleUtils.
   */
  private IndexedRecyclerView injectIndexedRecyclerViewMembers(IndexedRecyclerView instance) {
    IndexedRecyclerViewMembersInjector.injectLocaleUtils(instance, localeUtilsProvider.get());
    return instance;
  }

  /**
   * The delegate receives only the EventBus.
   */
  private LanguageDelegate injectLanguageDelegateMembers(LanguageDelegate instance) {
    LanguageDelegateInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Filled through ProgressDelegate_MembersInjector, just as BannerAdDelegate borrows
   * SettingsDelegate_MembersInjector.
   */
  private ListHeaderDelegate injectListHeaderDelegateMembers(ListHeaderDelegate instance) {
    ProgressDelegate_MembersInjector.injectListener(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * LocationStore, MenuModelStore and RightMenuStore each get only PrefsManager, so all three hold
   * one preferences object.
   */
  private LocationStore injectLocationStoreMembers(LocationStore instance) {
    LocationStoreMembersInjector.injectPreferences(instance, prefsManagerProvider.get());
    return instance;
  }

  private MenuModelStore injectMenuModelStoreMembers(MenuModelStore instance) {
    MenuModelStoreMembersInjector.injectPreferences(instance, prefsManagerProvider.get());
    return instance;
  }

  /**
   * ViewUtils serves as validator here, as it does for PasswordView.
   */
  private MobileEmailSelectorView injectMobileEmailSelectorViewMembers(MobileEmailSelectorView instance) {
    MobileEmailSelectorViewMembersInjector.injectValidator(instance, viewUtilsProvider.get());
    MobileEmailSelectorViewMembersInjector.injectEventTracker(instance, eventBusProvider.get());
    MobileEmailSelectorViewMembersInjector.injectComponent(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * MosaicCarouselDelegate and MosaicCarouselDelegate2 read the same three providers through
   * different injector classes.
   */
  private MosaicCarouselDelegate injectMosaicCarouselDelegateMembers(MosaicCarouselDelegate instance) {
    MosaicCarouselMembersInjector.injectImageUrlBuilder(instance, appUtilsProvider.get());
    MosaicCarouselMembersInjector.injectDimensionProvider(instance, tileDimensionCacheProvider.get());
    MosaicCarouselMembersInjector.injectListener(instance, itemModelProvider.get());
    return instance;
  }

  private MosaicCarouselDelegate2 injectMosaicCarouselDelegate2Members(MosaicCarouselDelegate2 instance) {
    MosaicCarouselDelegateInjector.injectUrlBuilder(instance, appUtilsProvider.get());
    MosaicCarouselDelegateInjector.injectStyleProvider(instance, tileDimensionCacheProvider.get());
    MosaicCarouselDelegateInjector.injectEventHandler(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * Five helpers, FirebaseTracker among them.
   */
  private MostViewedView injectMostViewedViewMembers(MostViewedView instance) {
    MostViewedView_MembersInjector.injectImageHelper(instance, appUtilsProvider.get());
    MostViewedView_MembersInjector.injectDimenProvider(instance, tileDimensionCacheProvider.get());
    MostViewedView_MembersInjector.injectAnalytics(instance, firebaseTrackerProvider.get());
    MostViewedView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MostViewedView_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * NewsHeaderView takes seven helpers, among them both FirebaseTracker and LocalDatabase.
   */
  private NewsHeaderView injectNewsHeaderViewMembers(NewsHeaderView instance) {
    NewsHeaderView_MembersInjector.injectCategory(instance, localeUtilsProvider.get());
    NewsHeaderView_MembersInjector.injectAnalytics(instance, firebaseTrackerProvider.get());
    NewsHeaderView_MembersInjector.injectStringResolver(instance, adManagerProvider.get());
    NewsHeaderView_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    NewsHeaderView_MembersInjector.injectUserProfileProvider(instance, localDatabaseProvider.get());
    NewsHeaderView_MembersInjector.injectAppConfig(instance, themeManagerProvider.get());
    NewsHeaderView_MembersInjector.injectBackground(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * Six helpers, ThemeManager and ItemModel last.
   */
  private NewsLeftThumbTileView injectNewsLeftThumbTileViewMembers(NewsLeftThumbTileView instance) {
    NewsLeftThumbTileView_MembersInjector.injectImageUrlBuilder(instance, appUtilsProvider.get());
    NewsLeftThumbTileView_MembersInjector.injectImageSizeFactory(instance, tileDimensionCacheProvider.get());
    NewsLeftThumbTileView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NewsLeftThumbTileView_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    NewsLeftThumbTileView_MembersInjector.injectResourceProvider(instance, themeManagerProvider.get());
    NewsLeftThumbTileView_MembersInjector.injectBackground(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * Six helpers, the same providers as NewsLeftThumbTileView.
   */
  private NewsTileView injectNewsTileViewMembers(NewsTileView instance) {
    NewsTileViewMembersInjector.injectTileHelper(instance, appUtilsProvider.get());
    NewsTileViewMembersInjector.injectDimens(instance, tileDimensionCacheProvider.get());
    NewsTileViewMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NewsTileViewMembersInjector.injectClickHandler(instance, eventBusProvider.get());
    NewsTileViewMembersInjector.injectDataHelper(instance, themeManagerProvider.get());
    NewsTileViewMembersInjector.injectViewModel(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * The delegate gets EventBus and, through injectNavigator, the ItemModel.
   */
  private NextStoryDelegate injectNextStoryDelegateMembers(NextStoryDelegate instance) {
    NextStoryDelegate_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    NextStoryDelegate_MembersInjector.injectNavigator(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * The binder gets ImageLoader and EventBus.
   */
  private OptionSelectorBinder injectOptionSelectorBinderMembers(OptionSelectorBinder instance) {
    OptionSelectorBinderInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OptionSelectorBinderInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * The fragment receives the StreamUrlBuilder through injectPresenter.
   */
  private OrientationVideoFragment injectOrientationVideoFragmentMembers(OrientationVideoFragment instance) {
    OrientationVideoFragmentInjector.injectPresenter(instance, streamUrlBuilderProvider.get());
    return instance;
  }

  /**
   * The tile needs only the ItemModel.
   */
  private PanchangTileView injectPanchangTileViewMembers(PanchangTileView instance) {
    PanchangTileViewMembersInjector.injectViewModel(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * PasswordView gets ViewUtils and ItemModel.
   */
  private PasswordView injectPasswordViewMembers(PasswordView instance) {
    PasswordViewMembersInjector.injectValidator(instance, viewUtilsProvider.get());
    PasswordViewMembersInjector.injectModel(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * Two setter pairs: injectPresenter and injectPresenter2 receive AppUtils and AdManager, and
   * injectListener and injectListener2 receive TileDimensionCache and ItemModel.
   */
  private PreferenceBinder injectPreferenceBinderMembers(PreferenceBinder instance) {
    PreferenceBinderMembersInjector.injectPresenter(instance, appUtilsProvider.get());
    PreferenceBinderMembersInjector.injectListener(instance, tileDimensionCacheProvider.get());
    PreferenceBinderMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PreferenceBinderMembersInjector.injectPresenter2(instance, adManagerProvider.get());
    PreferenceBinderMembersInjector.injectListener2(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * Three helpers, with no TileDimensionCache or EventBus.
   */
  private PropertyTileView injectPropertyTileViewMembers(PropertyTileView instance) {
    PropertyTileViewMembersInjector.injectTileHelper(instance, appUtilsProvider.get());
    PropertyTileViewMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PropertyTileViewMembersInjector.injectViewModel(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * Six helpers, ViewUtils among them as text formatter.
   */
  private ReviewDelegate injectReviewDelegateMembers(ReviewDelegate instance) {
    ReviewDelegateInjector.injectUrlBuilder(instance, appUtilsProvider.get());
    ReviewDelegateInjector.injectStyleProvider(instance, tileDimensionCacheProvider.get());
    ReviewDelegateInjector.injectTextFormatter(instance, viewUtilsProvider.get());
    ReviewDelegateInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ReviewDelegateInjector.injectEventBus(instance, eventBusProvider.get());
    ReviewDelegateInjector.injectEventHandler(instance, itemModelProvider.get());
    return instance;
  }

  private RightMenuStore injectRightMenuStoreMembers(RightMenuStore instance) {
    RightMenuStoreMembersInjector.injectPreferences(instance, prefsManagerProvider.get());
    return instance;
  }

  /**
   * RotationHolder is given the SessionManager. The accessor named rotationHolder returns
   * ViewUtils instead.
   */
  private RotationHolder injectRotationHolderMembers(RotationHolder instance) {
    RotationHolderInjector.injectHelper(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Only the ItemModel is set.
   */
  private SearchCountDelegate injectSearchCountDelegateMembers(SearchCountDelegate instance) {
    SearchCountDelegateInjector.injectEventHandler(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * Only the ItemModel is set.
   */
  private SelectedRegionDelegate injectSelectedRegionDelegateMembers(SelectedRegionDelegate instance) {
    SelectedRegionMembersInjector.injectListener(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * Uses SettingsDelegate_MembersInjector2, while SettingsDelegate_MembersInjector serves
   * BannerAdDelegate.
   */
  private SettingsDelegate injectSettingsDelegateMembers(SettingsDelegate instance) {
    SettingsDelegate_MembersInjector2.injectSettingsRepo(instance, viewUtilsProvider.get());
    SettingsDelegate_MembersInjector2.injectLoginState(instance, sessionManagerProvider.get());
    SettingsDelegate_MembersInjector2.injectEventBus(instance, eventBusProvider.get());
    SettingsDelegate_MembersInjector2.injectNavigator(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * The settings screen gets AppUtils, ViewUtils, OneSignalTagManager and PrefsManager.
   */
  private SettingsFragment injectSettingsFragmentMembers(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectAppInfo(instance, appUtilsProvider.get());
    SettingsFragment_MembersInjector.injectRepository(instance, viewUtilsProvider.get());
    SettingsFragment_MembersInjector.injectSettingsManager(instance, oneSignalTagManagerProvider.get());
    SettingsFragment_MembersInjector.injectPreferences(instance, prefsManagerProvider.get());
    return instance;
  }

  /**
   * The receiver needs only the EventBus.
   */
  private ShareBroadcastReceiver injectShareBroadcastReceiverMembers(ShareBroadcastReceiver instance) {
    ShareBroadcastReceiverMembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Four helpers, with no EventBus.
   */
  private SliderCarouselView injectSliderCarouselViewMembers(SliderCarouselView instance) {
    SliderCarouselViewMembersInjector.injectTileHelper(instance, appUtilsProvider.get());
    SliderCarouselViewMembersInjector.injectDimens(instance, tileDimensionCacheProvider.get());
    SliderCarouselViewMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SliderCarouselViewMembersInjector.injectViewModel(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * Four helpers, the same providers as GalleryItemView.
   */
  private SliderPagerAdapter injectSliderPagerAdapterMembers(SliderPagerAdapter instance) {
    SliderPagerAdapterInjector.injectImageUrlResolver(instance, appUtilsProvider.get());
    SliderPagerAdapterInjector.injectAdSizeProvider(instance, tileDimensionCacheProvider.get());
    SliderPagerAdapterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SliderPagerAdapterInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * The adapter gets LocaleUtils and EventBus.
   */
  private StateSelectionAdapter injectStateSelectionAdapterMembers(StateSelectionAdapter instance) {
    StateSelectionAdapterMembersInjector.injectPortalState(instance, localeUtilsProvider.get());
    StateSelectionAdapterMembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Filled through SettingsBinderInjector rather than an injector named after the delegate.
   */
  private StateSelectionDelegate injectStateSelectionDelegateMembers(StateSelectionDelegate instance) {
    SettingsBinderInjector.injectStateRepo(instance, localeUtilsProvider.get());
    SettingsBinderInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * The EventBus arrives through a setter named injectListener.
   */
  private TabItemAdapter injectTabItemAdapterMembers(TabItemAdapter instance) {
    TabItemAdapterInjector.injectListener(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * The binder receives only the EventBus.
   */
  private TextInputBinder injectTextInputBinderMembers(TextInputBinder instance) {
    TextInputBinderInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Passing the cached ThemeManager here would give it the same PrefsManager every store holds.
   */
  private ThemeManager injectThemeManagerMembers(ThemeManager instance) {
    ThemeManagerInjector.injectPrefs(instance, prefsManagerProvider.get());
    return instance;
  }

  /**
   * Hands over the ThemeManager from ServiceModule's factory.
   */
  private ThemeSchedulingService injectThemeSchedulingServiceMembers(ThemeSchedulingService instance) {
    ThemeSchedulingServiceMembersInjector.injectThemeUpdater(instance, themeManagerProvider.get());
    return instance;
  }

  /**
   * Reading tileDimensionCacheProvider is not needed here; the helpers go onto the instance given.
   */
  private TileDimensionCache injectTileDimensionCacheMembers(TileDimensionCache instance) {
    TileDimensionCacheInjector.setDeviceInfo(instance, appUtilsProvider.get());
    TileDimensionCacheInjector.setCalculator(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Four helpers, with no ItemModel.
   */
  private TopNewsBigTileView injectTopNewsBigTileViewMembers(TopNewsBigTileView instance) {
    TopNewsBigTileViewMembersInjector.injectTileHelper(instance, appUtilsProvider.get());
    TopNewsBigTileViewMembersInjector.injectDimens(instance, tileDimensionCacheProvider.get());
    TopNewsBigTileViewMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TopNewsBigTileViewMembersInjector.injectClickHandler(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Only two helpers, and no ImageLoader.
   */
  private TopNewsBigVideoTileView injectTopNewsBigVideoTileViewMembers(TopNewsBigVideoTileView instance) {
    TopNewsBigVideoTileViewMembersInjector.injectDimensionProvider(instance, tileDimensionCacheProvider.get());
    TopNewsBigVideoTileViewMembersInjector.injectEventDispatcher(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Only the ItemModel is set.
   */
  private TopNewsBinder injectTopNewsBinderMembers(TopNewsBinder instance) {
    TopNewsBinderInjector.injectListener(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * The ItemModel again arrives through a setter named injectImageLoader.
   */
  private TopNewsGalleryBinder injectTopNewsGalleryBinderMembers(TopNewsGalleryBinder instance) {
    TopNewsGalleryBinderInjector.injectImageLoader(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * Filled through ItemHandlerInjector.
   */
  private TopVideoBinder injectTopVideoBinderMembers(TopVideoBinder instance) {
    ItemHandlerInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Filled through TopicDelegateInjector, with six helpers read in this order.
   */
  private WebViewAdapter injectWebViewAdapterMembers(WebViewAdapter instance) {
    TopicDelegateInjector.injectPortalState(instance, localeUtilsProvider.get());
    TopicDelegateInjector.injectTracker(instance, appUtilsProvider.get());
    TopicDelegateInjector.injectAnalytics(instance, firebaseTrackerProvider.get());
    TopicDelegateInjector.injectConnectivity(instance, sessionManagerProvider.get());
    TopicDelegateInjector.injectEventBus(instance, eventBusProvider.get());
    TopicDelegateInjector.injectThemeSettings(instance, itemModelProvider.get());
    return instance;
  }

  /**
   * The widget delegate gets AppUtils and ImageLoader.
   */
  private WidgetDelegate injectWidgetDelegateMembers(WidgetDelegate instance) {
    WidgetDelegateInjector.injectSizeHelper(instance, appUtilsProvider.get());
    WidgetDelegateInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Setters return the builder so calls chain, and calling a setter again replaces the module it
   * set before.
   */
  public static final class Builder {
    /**
     * Each module stays null until its setter runs, and build refuses to proceed while any one is
     * null.
     */
    private AppModule appModule;

    private ApiModule apiModule;

    private ServiceModule serviceModule;

    private Builder() {
    }

    /**
     * All three modules are required; a missing one is named in the exception.
     */
    public AppComponent build() {
      // Checks run in the order AppModule, ApiModule, ServiceModule. With only AppModule set, the
      // message is ApiModule's canonical name followed by " must be set".
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      if (serviceModule == null) {
        throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
      }
      // Every build makes a new component with its own caches. Two builds from one Builder share
      // the module objects but no helper instance, so each has its own EventBus.
      return new DaggerAppComponent(this);
    }

    public Builder setAppModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException at once for null, so a null module
      // fails here rather than in build.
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
