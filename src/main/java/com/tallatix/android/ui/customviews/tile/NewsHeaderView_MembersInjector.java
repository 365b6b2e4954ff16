package com.tallatix.android.ui.customviews.tile;

import analytics2.FirebaseTracker;
import bus.EventBus;
import app.core.AdManager;
import app.core.LocaleUtils;
import app.core.ThemeManager;
import database.LocalDatabase;
import tabs.ItemModel;

/**
 * Static setters for NewsHeaderView's injected fields; most method names differ from the field
 * they set.
 */
public final class NewsHeaderView_MembersInjector implements d8.a_2<NewsHeaderView> {

  public static void injectActionResolver(NewsHeaderView instance, LocaleUtils category) {
    instance.category = category;
  }

  public static void injectConfig(NewsHeaderView instance, FirebaseTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * Stores the AdManager in stringResolver.
   */
  public static void injectNewsRepository(NewsHeaderView instance, AdManager stringResolver) {
    instance.stringResolver = stringResolver;
  }

  public static void injectEventDispatcher(NewsHeaderView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Stores the LocalDatabase in userProfileProvider.
   */
  public static void injectNavigator(NewsHeaderView instance, LocalDatabase userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }

  /**
   * Stores the ThemeManager in appConfig.
   */
  public static void injectNewsLoader(NewsHeaderView instance, ThemeManager appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectViewModel(NewsHeaderView instance, ItemModel background) {
    instance.background = background;
  }
}
