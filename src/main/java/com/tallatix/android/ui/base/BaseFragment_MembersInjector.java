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
 * Static setters for BaseFragment fields. As with the activity injector, method names differ from
 * what they set, e.g. injectRepository stores a ThemeManager into pageTracker.
 */
public final class BaseFragment_MembersInjector implements dagger.MembersInjector<BaseFragment> {
  private final Provider<AnalyticsTracker> headerCallbackProvider;
  private final Provider<LocaleUtils> eventBusProvider;
  private final Provider<FirebaseTracker> preferencesProvider;
  private final Provider<SessionManager> navigatorProvider;
  private final Provider<EventBus> loggerProvider;
  private final Provider<LocalDatabase> analyticsProvider;
  private final Provider<ThemeManager> repositoryProvider;
  private final Provider<ItemModel> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(Provider<AnalyticsTracker> headerCallbackProvider,
    Provider<LocaleUtils> eventBusProvider,
    Provider<FirebaseTracker> preferencesProvider,
    Provider<SessionManager> navigatorProvider,
    Provider<EventBus> loggerProvider,
    Provider<LocalDatabase> analyticsProvider,
    Provider<ThemeManager> repositoryProvider,
    Provider<ItemModel> viewModelFactoryProvider) {
    this.headerCallbackProvider = headerCallbackProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesProvider = preferencesProvider;
    this.navigatorProvider = navigatorProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectHeaderCallback(instance, headerCallbackProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectHeaderCallback(BaseFragment instance,
      AnalyticsTracker sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectEventBus(BaseFragment instance, LocaleUtils navigator) {
    instance.navigator = navigator;
  }

  public static void injectPreferences(BaseFragment instance, FirebaseTracker homeTabHelper) {
    instance.homeTabHelper = homeTabHelper;
  }

  public static void injectNavigator(BaseFragment instance, SessionManager networkChecker) {
    instance.networkChecker = networkChecker;
  }

  public static void injectLogger(BaseFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAnalytics(BaseFragment instance, LocalDatabase dataCache) {
    instance.dataCache = dataCache;
  }

  public static void injectRepository(BaseFragment instance, ThemeManager pageTracker) {
    instance.pageTracker = pageTracker;
  }

  public static void injectViewModelFactory(BaseFragment instance, ItemModel loadingController) {
    instance.loadingController = loadingController;
  }
}
