/*
 * Keeps one Provider per injected BaseActivity field, and on injectMembers takes a value from each
 * and writes it into the activity through a matching static setter. The static setters can also be
 * called without an instance of this class, as DaggerBaseActivityComponent does with values it
 * fetched itself. Each setter is a plain field assignment with no null check, so whatever the
 * caller passes, null included, ends up in the field. Field types go by the code, not the names:
 * notificationManager holds a CatalogRepository and themeApplier holds an ItemModel.
 */
package com.tallatix.android.ui.base;

import com.tallatix.android.utils.services.theme.ThemeChangeReceiver;

import analytics2.FirebaseTracker;

import api.catalog.CatalogRepository;

import app.notification2.OneSignalTagManager;

import storage.LocalDatabase;

import app.bus.EventBus;

import navigation.Navigator;

import tabs.ItemModel;

import app.core.AppUtils;
import app.core.LocaleUtils;
import app.core.NotificationHelper;
import app.core.PrefsManager;
import app.core.SessionManager;
import app.core.ThemeManager;
import javax.inject.Provider;

/**
 * Static setters used by the component to assign each BaseActivity field, each named after the
 * field it sets, e.g. injectAppConfig stores a LocaleUtils into appConfig.
 */
public final class BaseActivity_MembersInjector implements dagger.MembersInjector<BaseActivity> {
  /**
   * Providers are stored unresolved, and get() is called only inside injectMembers, so each
   * injection asks every provider again; whether it hands back a shared or a fresh object depends
   * on the provider.
   */
  private final Provider<LocaleUtils> appConfigProvider;
  private final Provider<CatalogRepository> notificationManagerProvider;
  private final Provider<AppUtils> adManagerProvider;
  private final Provider<FirebaseTracker> analyticsTrackerProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<OneSignalTagManager> pendingLinkStateProvider;
  private final Provider<NotificationHelper> sharedStateProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<LocalDatabase> userSessionProvider;
  private final Provider<PrefsManager> preferencesProvider;
  private final Provider<ThemeChangeReceiver> themeChangeReceiverProvider;
  private final Provider<ThemeManager> themeConfigProvider;
  private final Provider<ItemModel> themeApplierProvider;

  /**
   * Arguments are stored as given with no null check, so a null provider only shows up as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public BaseActivity_MembersInjector(Provider<LocaleUtils> appConfigProvider,
    Provider<CatalogRepository> notificationManagerProvider,
    Provider<AppUtils> adManagerProvider,
    Provider<FirebaseTracker> analyticsTrackerProvider,
    Provider<SessionManager> sessionManagerProvider,
    Provider<OneSignalTagManager> pendingLinkStateProvider,
    Provider<NotificationHelper> sharedStateProvider,
    Provider<Navigator> navigatorProvider,
    Provider<EventBus> eventBusProvider,
    Provider<LocalDatabase> userSessionProvider,
    Provider<PrefsManager> preferencesProvider,
    Provider<ThemeChangeReceiver> themeChangeReceiverProvider,
    Provider<ThemeManager> themeConfigProvider,
    Provider<ItemModel> themeApplierProvider) {
    this.appConfigProvider = appConfigProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.adManagerProvider = adManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.pendingLinkStateProvider = pendingLinkStateProvider;
    this.sharedStateProvider = sharedStateProvider;
    this.navigatorProvider = navigatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.themeChangeReceiverProvider = themeChangeReceiverProvider;
    this.themeConfigProvider = themeConfigProvider;
    this.themeApplierProvider = themeApplierProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are resolved and assigned one at a time in this order, so if a provider's get()
    // throws, the fields before it are already set and the ones after it keep their old values.
    injectAppConfig(instance, appConfigProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectAdManager(instance, adManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPendingLinkState(instance, pendingLinkStateProvider.get());
    injectSharedState(instance, sharedStateProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectThemeChangeReceiver(instance, themeChangeReceiverProvider.get());
    injectThemeConfig(instance, themeConfigProvider.get());
    injectThemeApplier(instance, themeApplierProvider.get());
  }

  /**
   * Public and static so that a component holding the value already can set this one field without
   * building the injector.
   */
  public static void injectAppConfig(BaseActivity instance, LocaleUtils appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * The field is named notificationManager but typed CatalogRepository; the setter only assigns
   * it.
   */
  public static void injectNotificationManager(BaseActivity instance, CatalogRepository notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectAdManager(BaseActivity instance, AppUtils adManager) {
    instance.adManager = adManager;
  }

  public static void injectAnalyticsTracker(BaseActivity instance, FirebaseTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectSessionManager(BaseActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * pendingLinkState receives a OneSignalTagManager.
   */
  public static void injectPendingLinkState(BaseActivity instance, OneSignalTagManager pendingLinkState) {
    instance.pendingLinkState = pendingLinkState;
  }

  public static void injectSharedState(BaseActivity instance, NotificationHelper sharedState) {
    instance.sharedState = sharedState;
  }

  public static void injectNavigator(BaseActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectEventBus(BaseActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUserSession(BaseActivity instance, LocalDatabase userSession) {
    instance.userSession = userSession;
  }

  public static void injectPreferences(BaseActivity instance, PrefsManager preferences) {
    instance.preferences = preferences;
  }

  /**
   * The ThemeChangeReceiver instance is only stored here; nothing in this class registers it.
   */
  public static void injectThemeChangeReceiver(BaseActivity instance,
      ThemeChangeReceiver themeChangeReceiver) {
    instance.themeChangeReceiver = themeChangeReceiver;
  }

  public static void injectThemeConfig(BaseActivity instance, ThemeManager themeConfig) {
    instance.themeConfig = themeConfig;
  }

  /**
   * This is the last setter injectMembers runs, so themeApplier is only assigned once every
   * earlier provider has returned.
   */
  public static void injectThemeApplier(BaseActivity instance, ItemModel themeApplier) {
    instance.themeApplier = themeApplier;
  }
}
