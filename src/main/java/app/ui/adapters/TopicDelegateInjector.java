package app.ui.adapters;

import app.core.AppUtils;
import app.core.LocaleUtils;
import app.core.SessionManager;
import analytics2.FirebaseTracker;
import bus.AppEventBus;
import di.FieldInjector;
import tabs.ItemModel;

/**
 * Sets WidgetViewHolder fields on WebViewAdapter. Parameter names do not match the fields they
 * fill; for example the LocaleUtils argument is assigned to portalState.
 */
public final class TopicDelegateInjector implements FieldInjector<WebViewAdapter> {
    public static void injectImageHelper(WebViewAdapter instance, LocaleUtils imageHelper) {
        instance.portalState = imageHelper;
    }

    public static void injectConfigHelper(WebViewAdapter instance, AppUtils configHelper) {
        instance.tracker = configHelper;
    }

    public static void injectSessionStore(WebViewAdapter instance, FirebaseTracker sessionStore) {
        instance.analytics = sessionStore;
    }

    public static void injectNetworkHelper(WebViewAdapter instance, SessionManager networkHelper) {
        instance.connectivity = networkHelper;
    }

    public static void injectEventBus(WebViewAdapter instance, AppEventBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * The ItemModel argument goes into the themeSettings field.
     */
    public static void injectListener(WebViewAdapter instance, ItemModel listener) {
        instance.themeSettings = listener;
    }
}
