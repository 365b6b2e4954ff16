/*
 * Fills the four injected fields of a CricketWidgetAdapter from their providers. injectMembers
 * fetches one instance per provider on each call and hands it to a static setter. The setters
 * write the package-visible fields directly, so each can also be called alone, for example to
 * place a test double in a single field.
 */
package app.ui.adapters;

import app.bus.EventBus;
import app.core.AppUtils;
import app.core.SessionManager;
import tabs.ItemModel;
import javax.inject.Provider;

public final class CricketWidgetAdapterMembersInjector implements dagger.MembersInjector<CricketWidgetAdapter> {
  private final Provider<AppUtils> appUtilsProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ItemModel> themeSettingsProvider;

  public CricketWidgetAdapterMembersInjector(Provider<AppUtils> appUtilsProvider,
    Provider<SessionManager> sessionManagerProvider,
    Provider<EventBus> eventBusProvider,
    Provider<ItemModel> themeSettingsProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.themeSettingsProvider = themeSettingsProvider;
  }

  @Override
  public void injectMembers(CricketWidgetAdapter instance) {
    // The setters only assign fields and do not read one another, so the order of these four calls
    // has no effect.
    injectTracker(instance, appUtilsProvider.get());
    injectConnectivity(instance, sessionManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectThemeSettings(instance, themeSettingsProvider.get());
  }

  public static void injectTracker(CricketWidgetAdapter cricketWidgetAdapter, AppUtils appUtils) {
    cricketWidgetAdapter.tracker = appUtils;
  }

  public static void injectConnectivity(CricketWidgetAdapter cricketWidgetAdapter, SessionManager sessionManager) {
    cricketWidgetAdapter.connectivity = sessionManager;
  }

  public static void injectEventBus(CricketWidgetAdapter cricketWidgetAdapter, EventBus eventBus) {
    cricketWidgetAdapter.eventBus = eventBus;
  }

  public static void injectThemeSettings(CricketWidgetAdapter cricketWidgetAdapter, ItemModel themeSettings) {
    cricketWidgetAdapter.themeSettings = themeSettings;
  }
}
