/*
 * Injects eight BaseFragment fields: injectMembers reads each Provider once per call and hands the
 * value to a static setter that assigns the field directly. The setters can be used on their own
 * by code that already has the values. Types go by the code rather than the names: sessionStore
 * receives an AnalyticsTracker, networkChecker a SessionManager and loadingController an
 * ItemModel.
 */
package com.tallatix.android.ui.base;

import analytics.AnalyticsTracker;

import analytics2.FirebaseTracker;

import storage.LocalDatabase;

import app.bus.EventBus;

import tabs.ItemModel;

import app.core.LocaleUtils;
import app.core.SessionManager;
import app.core.ThemeManager;
import javax.inject.Provider;

/**
 * Static setters for BaseFragment fields, each named after the field it sets, e.g. injectPageTracker
 * stores a ThemeManager into pageTracker.
 */
public final class BaseFragment_MembersInjector implements dagger.MembersInjector<BaseFragment> {
  /**
   * Each provider backs exactly one field, the one whose name is the provider's name without the
   * Provider suffix.
   */
  private final Provider<AnalyticsTracker> sessionStoreProvider;
  private final Provider<LocaleUtils> navigatorProvider;
  private final Provider<FirebaseTracker> homeTabHelperProvider;
  private final Provider<SessionManager> networkCheckerProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<LocalDatabase> dataCacheProvider;
  private final Provider<ThemeManager> pageTrackerProvider;
  private final Provider<ItemModel> loadingControllerProvider;

  /**
   * Providers are stored without null checks and are not called until injectMembers.
   */
  public BaseFragment_MembersInjector(Provider<AnalyticsTracker> sessionStoreProvider,
    Provider<LocaleUtils> navigatorProvider,
    Provider<FirebaseTracker> homeTabHelperProvider,
    Provider<SessionManager> networkCheckerProvider,
    Provider<EventBus> eventBusProvider,
    Provider<LocalDatabase> dataCacheProvider,
    Provider<ThemeManager> pageTrackerProvider,
    Provider<ItemModel> loadingControllerProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
    this.navigatorProvider = navigatorProvider;
    this.homeTabHelperProvider = homeTabHelperProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.eventBusProvider = eventBusProvider;
    this.dataCacheProvider = dataCacheProvider;
    this.pageTrackerProvider = pageTrackerProvider;
    this.loadingControllerProvider = loadingControllerProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Assignment follows this order, so if a get() throws, the earlier fields are set and the
    // later ones are left as they were.
    injectSessionStore(instance, sessionStoreProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectHomeTabHelper(instance, homeTabHelperProvider.get());
    injectNetworkChecker(instance, networkCheckerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectDataCache(instance, dataCacheProvider.get());
    injectPageTracker(instance, pageTrackerProvider.get());
    injectLoadingController(instance, loadingControllerProvider.get());
  }

  /**
   * Static, with no null check: whatever the caller passes becomes the field value.
   */
  public static void injectSessionStore(BaseFragment instance,
      AnalyticsTracker sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectNavigator(BaseFragment instance, LocaleUtils navigator) {
    instance.navigator = navigator;
  }

  public static void injectHomeTabHelper(BaseFragment instance, FirebaseTracker homeTabHelper) {
    instance.homeTabHelper = homeTabHelper;
  }

  public static void injectNetworkChecker(BaseFragment instance, SessionManager networkChecker) {
    instance.networkChecker = networkChecker;
  }

  public static void injectEventBus(BaseFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataCache(BaseFragment instance, LocalDatabase dataCache) {
    instance.dataCache = dataCache;
  }

  public static void injectPageTracker(BaseFragment instance, ThemeManager pageTracker) {
    instance.pageTracker = pageTracker;
  }

  public static void injectLoadingController(BaseFragment instance, ItemModel loadingController) {
    // This is the last field injectMembers assigns.
    instance.loadingController = loadingController;
  }
}
