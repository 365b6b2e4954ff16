/*
 * Dependency graph contract for list fragments. It exposes ten application-level services, the
 * shared DataPresenter, and field injection for DataPresenterImpl.
 */
package app.location.mvp;

import analytics.AnalyticsTracker;
import app.core.LocaleUtils;
import app.core.PrefsManager;
import app.core.SessionManager;
import app.core.ThemeManager;
import app.core.ViewUtils;
import storage.LocalDatabase;
import tabs.ItemModel;
import app.bus.EventBus;
import analytics2.FirebaseTracker;

public interface ListFragmentComponent {
    PrefsManager getAccountService();

    EventBus getNetworkClient();

    FirebaseTracker getRepository();

    ItemModel getAnalytics();

    LocalDatabase getCacheManager();

    ThemeManager getDeviceInfo();

    AnalyticsTracker getPreferenceStore();

    SessionManager getAppSettings();

    LocaleUtils getLocationProvider();

    ViewUtils getRegionProvider();

    DataPresenter getPresenter();

    /**
     * Fills the presenter's model field from the component's provider.
     */
    void inject(DataPresenterImpl dataPresenterImpl);
}
