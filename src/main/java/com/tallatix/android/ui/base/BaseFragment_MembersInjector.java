package com.tallatix.android.ui.base;

import analytics.AnalyticsTracker;

import analytics2.FirebaseTracker;

import storage.LocalDatabase;

import app.bus.EventBus;

import tabs.ItemModel;

import app.core.LocaleUtils;
import app.core.SessionManager;
import app.core.ThemeManager;

/**
 * Static setters for BaseFragment fields. As with the activity injector, method names differ from
 * what they set, e.g. injectRepository stores a ThemeManager into pageTracker.
 */
public final class BaseFragment_MembersInjector implements dagger.MembersInjector<BaseFragment> {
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
