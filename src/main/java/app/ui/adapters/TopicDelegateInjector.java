/*
 * Injects WebViewAdapter's six dependencies: each injectMembers call takes one value from every
 * provider and writes it through a static setter to the matching field. The pairing is by type.
 * LocaleUtils feeds portalState, AppUtils feeds tracker, FirebaseTracker feeds analytics,
 * SessionManager feeds connectivity, EventBus feeds eventBus, and ItemModel feeds themeSettings.
 * The provider field names do not match the target fields, so follow the types when adding or
 * reordering dependencies.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.core.AppUtils;
import app.core.LocaleUtils;
import app.core.SessionManager;
import analytics2.FirebaseTracker;
import app.bus.EventBus;
import tabs.ItemModel;

public final class TopicDelegateInjector implements MembersInjector<WebViewAdapter> {
    private final Provider<LocaleUtils> imageHelperProvider;
    private final Provider<AppUtils> configHelperProvider;
    private final Provider<FirebaseTracker> sessionStoreProvider;
    private final Provider<SessionManager> networkHelperProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<ItemModel> listenerProvider;

    /**
     * Every parameter has a distinct Provider type, so passing them in the wrong order fails to
     * compile instead of wiring the wrong dependency.
     */
    public TopicDelegateInjector(Provider<LocaleUtils> imageHelperProvider,
        Provider<AppUtils> configHelperProvider,
        Provider<FirebaseTracker> sessionStoreProvider,
        Provider<SessionManager> networkHelperProvider,
        Provider<EventBus> eventBusProvider,
        Provider<ItemModel> listenerProvider) {
        this.imageHelperProvider = imageHelperProvider;
        this.configHelperProvider = configHelperProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.networkHelperProvider = networkHelperProvider;
        this.eventBusProvider = eventBusProvider;
        this.listenerProvider = listenerProvider;
    }

    /**
     * Each setter writes a separate field, so the call order here has no effect on the resulting
     * state.
     */
    @Override
    public void injectMembers(WebViewAdapter instance) {
        injectPortalState(instance, imageHelperProvider.get());
        injectTracker(instance, configHelperProvider.get());
        injectAnalytics(instance, sessionStoreProvider.get());
        injectConnectivity(instance, networkHelperProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectThemeSettings(instance, listenerProvider.get());
    }

    public static void injectPortalState(WebViewAdapter instance, LocaleUtils imageHelper) {
        instance.portalState = imageHelper;
    }

    public static void injectTracker(WebViewAdapter instance, AppUtils configHelper) {
        instance.tracker = configHelper;
    }

    public static void injectAnalytics(WebViewAdapter instance, FirebaseTracker sessionStore) {
        instance.analytics = sessionStore;
    }

    public static void injectConnectivity(WebViewAdapter instance, SessionManager networkHelper) {
        instance.connectivity = networkHelper;
    }

    public static void injectEventBus(WebViewAdapter instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectThemeSettings(WebViewAdapter instance, ItemModel listener) {
        instance.themeSettings = listener;
    }
}
