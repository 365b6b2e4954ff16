/*
 * Declares the app-wide dependency graph as an interface. The void inject methods fill the fields
 * of objects the app constructs itself (views, adapters, delegates, stores and fragments), and the
 * no-argument methods return shared helpers. Callers reach it through
 * BaseApplication.getInstance().getAppComponent(): SignUpFragment reads viewUtils(), and
 * WelcomeNoteFragment reads prefsManager() and appUtils(). A getter's name does not tell its type,
 * for example eventBus() returns LocaleUtils and navigator() returns SessionManager, so callers
 * must go by the declared return type.
 */
package component;

import analytics.AnalyticsTracker;
import analytics2.FirebaseTracker;
import api.catalog.CatalogRepository;
import ads.AdLoader;
import app.bus.EventBus;
import app.core.AdManager;
import app.core.AppConfig;
import app.core.AppUtils;
import app.core.ImageLoader;
import app.core.LocaleUtils;
import app.core.NotificationHelper;
import app.core.PrefsManager;
import app.core.SessionManager;
import app.core.StreamUrlBuilder;
import app.core.ThemeManager;
import app.core.ViewUtils;
import app.detail.helper.HomeSectionBuilder;
import app.mvp.BaseViewHolder;
import app.mvp.OrientationVideoFragment;
import app.mvp.RotationHolder;
import app.notification2.OneSignalTagManager;
import app.store.LocationStore;
import app.store.MenuModelStore;
import app.store.RightMenuStore;
import app.ui.adapters.BannerAdDelegate;
import app.ui.adapters.BannerDelegate;
import app.ui.adapters.CatalogWallMenuBinder;
import app.ui.adapters.ChangeCityStateBinder;
import app.ui.adapters.CitizenJournalismBinder;
import app.ui.adapters.CityDistrictAdapter;
import app.ui.adapters.CityDistrictBinder;
import app.ui.adapters.CommentDelegate;
import app.ui.adapters.CricketWidgetAdapter;
import app.ui.adapters.DetailDescriptionDelegate;
import app.ui.adapters.DetailRelatedDelegate;
import app.ui.adapters.DigitalMandiDelegate;
import app.ui.adapters.HoroscopeBinder;
import app.ui.adapters.HoroscopeGridBinder;
import app.ui.adapters.HoroscopeListBinder;
import app.ui.adapters.LanguageDelegate;
import app.ui.adapters.ListHeaderDelegate;
import app.ui.adapters.MosaicCarouselDelegate;
import app.ui.adapters.MosaicCarouselDelegate2;
import app.ui.adapters.NextStoryDelegate;
import app.ui.adapters.OptionSelectorBinder;
import app.ui.adapters.PlaceholderAdapter;
import app.ui.adapters.PollBinder;
import app.ui.adapters.PreferenceBinder;
import app.ui.adapters.ReviewDelegate;
import app.ui.adapters.SearchCountDelegate;
import app.ui.adapters.SelectedRegionDelegate;
import app.ui.adapters.SettingsDelegate;
import app.ui.adapters.StateSelectionAdapter;
import app.ui.adapters.StateSelectionDelegate;
import app.ui.adapters.TextInputBinder;
import app.ui.adapters.TopNewsBinder;
import app.ui.adapters.TopNewsGalleryBinder;
import app.ui.adapters.TopVideoBinder;
import app.ui.adapters.WebViewAdapter;
import app.ui.adapters.WidgetDelegate;
import app.ui.tabs.TabItemAdapter;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiService;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.customviews.DigitalMandiView;
import com.tallatix.android.ui.customviews.FullScreenErrorView;
import com.tallatix.android.ui.customviews.HomeViewPager;
import com.tallatix.android.ui.customviews.IndexedRecyclerView;
import com.tallatix.android.ui.customviews.optionselector.BaseDialogFragment;
import com.tallatix.android.ui.customviews.tile.BaseTileView;
import com.tallatix.android.ui.customviews.tile.CatalogWallMenuItemTileView;
import com.tallatix.android.ui.customviews.tile.CitizenJournalismView;
import com.tallatix.android.ui.customviews.tile.DetailActionView;
import com.tallatix.android.ui.customviews.tile.FestivalTileView;
import com.tallatix.android.ui.customviews.tile.HomeGallerySmallTileView;
import com.tallatix.android.ui.customviews.tile.HoroscopeView;
import com.tallatix.android.ui.customviews.tile.MostViewedView;
import com.tallatix.android.ui.customviews.tile.NewsHeaderView;
import com.tallatix.android.ui.customviews.tile.NewsLeftThumbTileView;
import com.tallatix.android.ui.customviews.tile.NewsTileView;
import com.tallatix.android.ui.customviews.tile.PanchangTileView;
import com.tallatix.android.ui.customviews.tile.PropertyTileView;
import com.tallatix.android.ui.customviews.tile.SliderCarouselView;
import com.tallatix.android.ui.customviews.tile.TopNewsBigTileView;
import com.tallatix.android.ui.customviews.tile.TopNewsBigVideoTileView;
import com.tallatix.android.ui.customviews.widget.GalleryItemView;
import com.tallatix.android.ui.customviews.widget.MobileEmailSelectorView;
import com.tallatix.android.ui.customviews.widget.PasswordView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;
import com.tallatix.android.ui.home.digitalmandi.DigitalMandiFragment;
import com.tallatix.android.ui.settings.ChangeFontSizeDialog;
import com.tallatix.android.ui.settings.SettingsFragment;
import com.tallatix.android.utils.ShareBroadcastReceiver;
import com.tallatix.android.utils.services.theme.ThemeChangeReceiver;
import com.tallatix.android.utils.services.theme.ThemeSchedulingService;
import drawer.DrawerListAdapter;
import gallery.GalleryPagerAdapter;
import gallery.SliderPagerAdapter;
import pelvovia.TileDimensionCache;
import storage.LocalDatabase;
import tabs.ItemModel;

/**
 * The app-wide graph that BaseApplication builds. Screen components take it as their
 * dependency and read the shared helpers from it; views, adapters and helpers that are not built
 * by a screen component inject themselves through it. Several getters hand out the same helper
 * under the names the screen components ask for.
 */
public interface AppComponent {

  /**
   * Request-side objects such as ApiParams and ApiRequest are filled through the same graph as the
   * UI classes.
   */
  void inject(ApiParams instance);

  void inject(ApiRequest instance);

  void inject(AppConfig instance);

  void inject(BannerAdDelegate instance);

  void inject(BannerDelegate instance);

  void inject(BaseDialogFragment instance);

  /**
   * Java picks an overload by the argument's compile-time type, so a caller holding a subclass,
   * such as a fragment that extends BaseFragment, reaches this overload and not one for its own
   * class.
   */
  void inject(BaseFragment instance);

  void inject(BaseTileView instance);

  void inject(BaseViewHolder instance);

  void inject(CatalogWallMenuBinder instance);

  /**
   * Because it is named apart from the inject overloads, a plain inject(x) call with a
   * CatalogWallMenuItemTileView never reaches this method. It compiles only if an overload for one
   * of its supertypes applies, and then it calls that overload instead.
   */
  void injectCatalogWallMenuItemTileView(CatalogWallMenuItemTileView instance);

  void inject(ChangeCityStateBinder instance);

  void inject(ChangeFontSizeDialog instance);

  /**
   * The same holds for every injectX method here: each is reached only by its own name.
   */
  void injectCitizenJournalismBinder(CitizenJournalismBinder instance);

  void injectCitizenJournalismView(CitizenJournalismView instance);

  void inject(CityDistrictAdapter instance);

  void injectCityDistrictBinder(CityDistrictBinder instance);

  void injectCommentDelegate(CommentDelegate instance);

  void inject(CommonToolBar instance);

  void inject(CricketWidgetAdapter instance);

  void injectDetailActionView(DetailActionView instance);

  void injectDetailDescriptionDelegate(DetailDescriptionDelegate instance);

  void inject(DetailRelatedDelegate instance);

  void inject(DigitalMandiDelegate instance);

  void inject(DigitalMandiFragment instance);

  void inject(DigitalMandiView instance);

  void inject(DrawerListAdapter instance);

  void injectFestivalTileView(FestivalTileView instance);

  void inject(FirebaseTracker instance);

  void inject(FullScreenErrorView instance);

  void inject(GalleryItemView instance);

  void injectGalleryPagerAdapter(GalleryPagerAdapter instance);

  void inject(HomeGallerySmallTileView instance);

  void inject(HomeSectionBuilder instance);

  void inject(HomeViewPager instance);

  void injectHoroscopeBinder(HoroscopeBinder instance);

  void inject(HoroscopeGridBinder instance);

  void injectHoroscopeListBinder(HoroscopeListBinder instance);

  void inject(HoroscopeView instance);

  void inject(IndexedRecyclerView instance);

  void injectLanguageDelegate(LanguageDelegate instance);

  void inject(ListHeaderDelegate instance);

  void injectLocationStore(LocationStore instance);

  void injectMenuModelStore(MenuModelStore instance);

  void inject(MobileEmailSelectorView instance);

  void inject(MosaicCarouselDelegate instance);

  /**
   * Fills MosaicCarouselDelegate2; MosaicCarouselDelegate, a separate type, has its own inject
   * overload just above.
   */
  void injectMosaicCarouselDelegate(MosaicCarouselDelegate2 instance);

  void inject(MostViewedView instance);

  void inject(NewsHeaderView instance);

  void inject(NewsLeftThumbTileView instance);

  void inject(NewsTileView instance);

  void inject(NextStoryDelegate instance);

  void inject(OptionSelectorBinder instance);

  void inject(OrientationVideoFragment instance);

  void inject(PanchangTileView instance);

  void inject(PasswordView instance);

  void inject(PlaceholderAdapter instance);

  void injectPollBinder(PollBinder instance);

  void injectPreferenceBinder(PreferenceBinder instance);

  void inject(PropertyTileView instance);

  void injectReviewDelegate(ReviewDelegate instance);

  void injectRightMenuStore(RightMenuStore instance);

  void inject(RotationHolder instance);

  void injectSearchCountDelegate(SearchCountDelegate instance);

  void inject(SelectedRegionDelegate instance);

  void inject(SettingsDelegate instance);

  void inject(SettingsFragment instance);

  void inject(ShareBroadcastReceiver instance);

  void inject(SliderCarouselView instance);

  void injectSliderPagerAdapter(SliderPagerAdapter instance);

  void inject(StateSelectionAdapter instance);

  void inject(StateSelectionDelegate instance);

  void inject(TabItemAdapter instance);

  void inject(TextInputBinder instance);

  /**
   * ThemeManager is both injected here and returned by four getters further down.
   */
  void inject(ThemeManager instance);

  void inject(ThemeSchedulingService instance);

  void inject(TileDimensionCache instance);

  void inject(TopNewsBigTileView instance);

  void inject(TopNewsBigVideoTileView instance);

  void injectTopNewsBinder(TopNewsBinder instance);

  void inject(TopNewsGalleryBinder instance);

  void inject(TopVideoBinder instance);

  void inject(WebViewAdapter instance);

  void injectWidgetDelegate(WidgetDelegate instance);

  /**
   * Four names return AnalyticsTracker: headerCallback, getHeaderCallback, analyticsTracker and
   * getAnalyticsHelper.
   */
  AnalyticsTracker headerCallback();

  AnalyticsTracker getHeaderCallback();

  AnalyticsTracker analyticsTracker();

  AnalyticsTracker getAnalyticsHelper();

  /**
   * eventBus and getEventBus return LocaleUtils, as do localeUtils, getLocaleUtils and regionInfo;
   * the EventBus type is reached through logger() or getLogger().
   */
  LocaleUtils eventBus();

  LocaleUtils getEventBus();

  LocaleUtils localeUtils();

  LocaleUtils getLocaleUtils();

  LocaleUtils regionInfo();

  /**
   * preferences and getPreferences return FirebaseTracker. The PrefsManager that
   * WelcomeNoteFragment writes the first-time flag through comes from prefsManager() or
   * getPrefsManager().
   */
  FirebaseTracker preferences();

  FirebaseTracker getPreferences();

  FirebaseTracker getFirebaseTracker();

  /**
   * navigator, getNavigator and getAdManager all return SessionManager; the AdManager type comes
   * from adManager() or getStringProvider().
   */
  SessionManager navigator();

  SessionManager getNavigator();

  SessionManager getSessionManager();

  SessionManager getAdManager();

  EventBus logger();

  EventBus getLogger();

  /**
   * analytics, getAnalytics and userSession return LocalDatabase as well.
   */
  LocalDatabase analytics();

  LocalDatabase getAnalytics();

  LocalDatabase localDatabase();

  LocalDatabase getLocalDatabase();

  LocalDatabase userSession();

  /**
   * repository and getAppLifecycle return ThemeManager.
   */
  ThemeManager repository();

  ThemeManager getRepository();

  ThemeManager getThemeManager();

  ThemeManager getAppLifecycle();

  /**
   * viewModelFactory and getViewModelFactory return ItemModel.
   */
  ItemModel viewModelFactory();

  ItemModel getViewModelFactory();

  ItemModel getItemModel();

  AdManager adManager();

  AdManager getStringProvider();

  /**
   * Six names return AppUtils; WelcomeNoteFragment takes appUtils() for getAndroidId.
   */
  AppUtils appUtils();

  AppUtils getAppUtils();

  AppUtils apiHelper();

  AppUtils deviceUtils();

  AppUtils getPresenter();

  AppUtils getUploadHelper();

  CatalogRepository catalogRepository();

  CatalogRepository getCatalogRepository();

  ImageLoader imageLoader();

  ImageLoader getImageLoader();

  NotificationHelper notificationHelper();

  NotificationHelper getNotificationHelper();

  /**
   * getPermissionManager returns NotificationHelper.
   */
  NotificationHelper getPermissionManager();

  OneSignalTagManager oneSignalTagManager();

  OneSignalTagManager getOneSignalTagManager();

  /**
   * getRemoteConfig returns OneSignalTagManager.
   */
  OneSignalTagManager getRemoteConfig();

  PrefsManager prefsManager();

  PrefsManager getPrefsManager();

  /**
   * TileDimensionCache is both returned here and filled through inject(TileDimensionCache) above.
   */
  TileDimensionCache tileDimensionCache();

  StreamUrlBuilder urlHelper();

  /**
   * ViewUtils is returned under five names (viewUtils, stateHolder, rotationHolder, loginSession
   * and getSessionHelper); SignUpFragment validates the name through viewUtils().
   */
  ViewUtils viewUtils();

  AdLoader adLoader();

  ViewUtils stateHolder();

  ViewUtils rotationHolder();

  ViewUtils loginSession();

  ViewUtils getSessionHelper();

  ThemeChangeReceiver getThemeChangeReceiver();

  ApiService apiService();
}
