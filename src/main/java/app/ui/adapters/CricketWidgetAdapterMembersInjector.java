package app.ui.adapters;

import app.bus.EventBus;
import app.core.AppUtils;
import app.core.SessionManager;
import tabs.ItemModel;

public final class CricketWidgetAdapterMembersInjector implements d8.a_2<CricketWidgetAdapter> {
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
