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

import database.LocalDatabase;

import events.EventBus;
import api.ApiService2;

import appcontext.AppContext;

import items.ItemModel;

/**
 * Exposes shared dependencies and injects the home screens
 * */
public interface AppComponent {

    PrefsManager getPrefsManager();

    EventBus getEventBus();

    FirebaseTracker getFirebaseTracker();

    ItemModel getItemModel();

    LocalDatabase getLocalDatabase();

    /**
     * Home fragments get fields from this component instead of building them.
     */
    void inject(HomeFragment homeFragment);

    ThemeManager getThemeManager();

    AnalyticsTracker getAnalyticsTracker();

    AppContext getAppContext();

    /**
     * The drawer fragment is injected here in the same way.
     */
    void inject(RightDrawerFragment rightDrawerFragment);

    AdManager getAdManager();

    SessionManager getSessionManager();

    PreferencePresenterView getPreferencePresenterView();

    /**
     * Returns the weather presenter for callers that want it from the component.
     */
    WeatherPresenter getWeatherPresenter();

    AppUtils getAppUtils();
    /**
     * Supplies the API service shared by all request tasks.
     */
    ApiService2 getApiService();

    LocaleUtils getLocaleUtils();

}
