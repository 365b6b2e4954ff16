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
 * Static setters used by the component to assign each BaseActivity field. Method names do not
 * match the field or type they set, e.g. injectEventBus stores a LocaleUtils into appConfig, so go
 * by the parameter type.
 */
public final class BaseActivity_MembersInjector implements dagger.MembersInjector<BaseActivity> {
  private final Provider<LocaleUtils> eventBusProvider;
  private final Provider<CatalogRepository> trackerProvider;
  private final Provider<AppUtils> busProvider;
  private final Provider<FirebaseTracker> localeManagerProvider;
  private final Provider<SessionManager> navigatorProvider;
  private final Provider<OneSignalTagManager> configProvider;
  private final Provider<NotificationHelper> sessionProvider;
  private final Provider<Navigator> networkProvider;
  private final Provider<EventBus> loggerProvider;
  private final Provider<LocalDatabase> analyticsProvider;
  private final Provider<PrefsManager> crashReporterProvider;
  private final Provider<ThemeChangeReceiver> themeReceiverProvider;
  private final Provider<ThemeManager> repositoryProvider;
  private final Provider<ItemModel> viewModelFactoryProvider;

  public BaseActivity_MembersInjector(Provider<LocaleUtils> eventBusProvider,
    Provider<CatalogRepository> trackerProvider,
    Provider<AppUtils> busProvider,
    Provider<FirebaseTracker> localeManagerProvider,
    Provider<SessionManager> navigatorProvider,
    Provider<OneSignalTagManager> configProvider,
    Provider<NotificationHelper> sessionProvider,
    Provider<Navigator> networkProvider,
    Provider<EventBus> loggerProvider,
    Provider<LocalDatabase> analyticsProvider,
    Provider<PrefsManager> crashReporterProvider,
    Provider<ThemeChangeReceiver> themeReceiverProvider,
    Provider<ThemeManager> repositoryProvider,
    Provider<ItemModel> viewModelFactoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.trackerProvider = trackerProvider;
    this.busProvider = busProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.networkProvider = networkProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.themeReceiverProvider = themeReceiverProvider;
    this.repositoryProvider = repositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectBus(instance, busProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectConfig(instance, configProvider.get());
    injectSession(instance, sessionProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
    injectThemeReceiver(instance, themeReceiverProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectEventBus(BaseActivity instance, LocaleUtils appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectTracker(BaseActivity instance, CatalogRepository notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectBus(BaseActivity instance, AppUtils adManager) {
    instance.adManager = adManager;
  }

  public static void injectLocaleManager(BaseActivity instance, FirebaseTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectNavigator(BaseActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectConfig(BaseActivity instance, OneSignalTagManager pendingLinkState) {
    instance.pendingLinkState = pendingLinkState;
  }

  public static void injectSession(BaseActivity instance, NotificationHelper sharedState) {
    instance.sharedState = sharedState;
  }

  /**
   * The only field set from a value created per injection rather than read from the app component.
   */
  public static void injectNetwork(BaseActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectLogger(BaseActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAnalytics(BaseActivity instance, LocalDatabase userSession) {
    instance.userSession = userSession;
  }

  public static void injectCrashReporter(BaseActivity instance, PrefsManager preferences) {
    instance.preferences = preferences;
  }

  public static void injectThemeReceiver(BaseActivity instance,
      ThemeChangeReceiver themeChangeReceiver) {
    instance.themeChangeReceiver = themeChangeReceiver;
  }

  public static void injectRepository(BaseActivity instance, ThemeManager themeConfig) {
    instance.themeConfig = themeConfig;
  }

  public static void injectViewModelFactory(BaseActivity instance, ItemModel themeApplier) {
    instance.themeApplier = themeApplier;
  }
}
