/*
 * Fills the seven injected fields of a NewsHeaderView. The constructor keeps one provider per
 * field. injectMembers asks each provider for a value in turn and passes it to a static setter,
 * which assigns the field without checking it. The declared types are: category is a LocaleUtils,
 * stringResolver an AdManager, userProfileProvider a LocalDatabase, appConfig a ThemeManager and
 * background an ItemModel. A change to a field's type must be made in its provider, its setter and
 * its constructor parameter together.
 */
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
 * Static setters for NewsHeaderView's injected fields, each named after the field it sets.
 */
public final class NewsHeaderView_MembersInjector implements MembersInjector<NewsHeaderView> {
  /**
   * The providers are held for the life of the injector and are read only inside injectMembers,
   * never in the constructor.
   */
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
    // The seven get() calls run in this order on every injection. If one throws, the fields after
    // it are not set; for example, a failing userProfileProviderProvider leaves appConfig and
    // background unset.
    injectCategory(instance, categoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectStringResolver(instance, stringResolverProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUserProfileProvider(instance, userProfileProviderProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectBackground(instance, backgroundProvider.get());
  }

  public static void injectCategory(NewsHeaderView instance, LocaleUtils category) {
    instance.category = category;
  }

  public static void injectAnalytics(NewsHeaderView instance, FirebaseTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectStringResolver(NewsHeaderView instance, AdManager stringResolver) {
    instance.stringResolver = stringResolver;
  }

  public static void injectEventBus(NewsHeaderView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUserProfileProvider(NewsHeaderView instance, LocalDatabase userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }

  public static void injectAppConfig(NewsHeaderView instance, ThemeManager appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectBackground(NewsHeaderView instance, ItemModel background) {
    instance.background = background;
  }
}
