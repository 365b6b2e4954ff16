package component;

import analytics.AnalyticsTracker;
import analytics2.FirebaseTracker;
import api.catalog.CatalogRepository;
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
import app.notification2.OneSignalTagManager;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiService;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.customviews.FullScreenErrorView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;
import com.tallatix.android.utils.ShareBroadcastReceiver;
import com.tallatix.android.utils.services.theme.ThemeChangeReceiver;
import com.tallatix.android.utils.services.theme.ThemeSchedulingService;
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

  void inject(ApiParams instance);

  void inject(ApiRequest instance);

  void inject(AppConfig instance);

  void inject(BaseFragment instance);

  void inject(CommonToolBar instance);

  void inject(FirebaseTracker instance);

  void inject(FullScreenErrorView instance);

  void inject(ShareBroadcastReceiver instance);

  void inject(ThemeManager instance);

  void inject(ThemeSchedulingService instance);

  void inject(TileDimensionCache instance);

  AnalyticsTracker headerCallback();

  AnalyticsTracker getHeaderCallback();

  AnalyticsTracker analyticsTracker();

  AnalyticsTracker getAnalyticsHelper();

  LocaleUtils eventBus();

  LocaleUtils getEventBus();

  LocaleUtils localeUtils();

  LocaleUtils getLocaleUtils();

  LocaleUtils regionInfo();

  FirebaseTracker preferences();

  FirebaseTracker getPreferences();

  FirebaseTracker getFirebaseTracker();

  SessionManager navigator();

  SessionManager getNavigator();

  SessionManager getSessionManager();

  SessionManager getAdManager();

  EventBus logger();

  EventBus getLogger();

  LocalDatabase analytics();

  LocalDatabase getAnalytics();

  LocalDatabase localDatabase();

  LocalDatabase getLocalDatabase();

  LocalDatabase userSession();

  ThemeManager repository();

  ThemeManager getRepository();

  ThemeManager getThemeManager();

  ThemeManager getAppLifecycle();

  ItemModel viewModelFactory();

  ItemModel getViewModelFactory();

  ItemModel getItemModel();

  AdManager adManager();

  AdManager getStringProvider();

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

  NotificationHelper getPermissionManager();

  OneSignalTagManager oneSignalTagManager();

  OneSignalTagManager getOneSignalTagManager();

  OneSignalTagManager getRemoteConfig();

  PrefsManager prefsManager();

  PrefsManager getPrefsManager();

  TileDimensionCache tileDimensionCache();

  StreamUrlBuilder urlHelper();

  ViewUtils viewUtils();

  ViewUtils stateHolder();

  ViewUtils rotationHolder();

  ViewUtils loginSession();

  ViewUtils getSessionHelper();

  ThemeChangeReceiver getThemeChangeReceiver();

  ApiService apiService();
}
