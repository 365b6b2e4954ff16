/*
 * Provision methods return app-wide objects such as preferences, trackers, the local database, the
 * event bus, the ad and session managers and the API service. The two inject methods fill the
 * fields of a HomeFragment or a RightDrawerFragment.
 */
package app.weather;

import com.tallatix.android.ui.base.drawer.RightDrawerFragment;
import com.tallatix.android.ui.home.basehome.HomeFragment;

import analytics.AnalyticsTracker;
import analytics2.FirebaseTracker;
import app.core.AdManager;
import app.core.AppUtils;
import app.core.LocaleUtils;
import app.core.PrefsManager;
import app.core.SessionManager;
import app.core.ThemeManager;
import app.preference.ui.PreferencePresenterView;

import storage.LocalDatabase;

import app.bus.EventBus;
import app.region.ApiService2;

import drawer.AppContext;

import tabs.ItemModel;

/**
 * Exposes shared dependencies and injects the home screens
 * */
public interface AppComponent {

    PrefsManager prefsManager();

    EventBus eventBus();

    FirebaseTracker firebaseTracker();

    ItemModel itemModel();

    LocalDatabase localDatabase();

    /**
     * Fills the home fragment's injected fields, which must not be read before this call.
     */
    void inject(HomeFragment homeFragment);

    ThemeManager themeManager();

    AnalyticsTracker analyticsTracker();

    AppContext appContext();

    void inject(RightDrawerFragment rightDrawerFragment);

    AdManager adManager();

    SessionManager sessionManager();

    PreferencePresenterView preferencePresenterView();

    /**
     * Returns a WeatherPresenter for screens that fetch weather, banners and breaking news.
     */
    WeatherPresenter weatherPresenter();

    AppUtils appUtils();
    ApiService2 apiService();

    LocaleUtils localeUtils();

}
