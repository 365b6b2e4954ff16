package com.tallatix.android.ui.customviews.tile;

import dagger.MembersInjector;
import javax.inject.Provider;
import analytics2.FirebaseTracker;
import app.bus.EventBus;
import app.core.AdManager;
import app.core.LocaleUtils;
import app.core.ThemeManager;
import storage.LocalDatabase;
import tabs.ItemModel;

/**
 * Static setters for NewsHeaderView's injected fields; most method names differ from the field
 * they set.
 */
public final class NewsHeaderView_MembersInjector implements MembersInjector<NewsHeaderView> {
  private final Provider<LocaleUtils> categoryProvider;
  private final Provider<FirebaseTracker> analyticsProvider;
  private final Provider<AdManager> stringResolverProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<LocalDatabase> userProfileProviderProvider;
  private final Provider<ThemeManager> appConfigProvider;
  private final Provider<ItemModel> backgroundProvider;

  public NewsHeaderView_MembersInjector(Provider<LocaleUtils> categoryProvider,
      Provider<FirebaseTracker> analyticsProvider,
      Provider<AdManager> stringResolverProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LocalDatabase> userProfileProviderProvider,
      Provider<ThemeManager> appConfigProvider,
      Provider<ItemModel> backgroundProvider) {
    this.categoryProvider = categoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.eventBusProvider = eventBusProvider;
    this.userProfileProviderProvider = userProfileProviderProvider;
    this.appConfigProvider = appConfigProvider;
    this.backgroundProvider = backgroundProvider;
  }

  @Override
  public void injectMembers(NewsHeaderView instance) {
    injectActionResolver(instance, categoryProvider.get());
    injectConfig(instance, analyticsProvider.get());
    injectNewsRepository(instance, stringResolverProvider.get());
    injectEventDispatcher(instance, eventBusProvider.get());
    injectNavigator(instance, userProfileProviderProvider.get());
    injectNewsLoader(instance, appConfigProvider.get());
    injectViewModel(instance, backgroundProvider.get());
  }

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
