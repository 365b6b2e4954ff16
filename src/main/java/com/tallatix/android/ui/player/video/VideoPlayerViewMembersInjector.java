/*
 * Assigns the ten VideoPlayerView fields declared in this package. The values come either from
 * providers through injectMembers or one at a time through the public static setters that
 * VideoPlayerComponentImpl uses with AppComponent values. Each setter is a direct write to a
 * package-visible field, so this class must share the view's package. Because no setter reads
 * another field, the call order has no effect. No null checks happen here;
 * VideoPlayerComponentImpl performs them before calling the setters.
 */
package com.tallatix.android.ui.player.video;

import analytics2.FirebaseTracker;
import app.core.AppUtils;
import app.core.ImageLoader;
import app.core.LocaleUtils;
import app.core.StreamUrlBuilder;
import analytics.AnalyticsTracker;
import storage.LocalDatabase;
import app.bus.EventBus;
import ads.AdLoader;
import javax.inject.Provider;

public final class VideoPlayerViewMembersInjector implements dagger.MembersInjector<VideoPlayerView> {
  /**
   * One provider per view field, matched to its setter by position in injectMembers; for example,
   * fieldLProvider supplies eventBus and fieldEProvider supplies shareHelper.
   */
  private final Provider<AdLoader> fieldIProvider;
  private final Provider<AnalyticsTracker> fieldFProvider;
  private final Provider<LocaleUtils> fieldKProvider;
  private final Provider<AppUtils> fieldJProvider;
  private final Provider<FirebaseTracker> fieldGProvider;
  private final Provider<ImageLoader> fieldDProvider;
  private final Provider<StreamUrlBuilder> fieldCProvider;
  private final Provider<VideoPlayerPresenter> fieldHProvider;
  private final Provider<EventBus> fieldLProvider;
  private final Provider<LocalDatabase> fieldEProvider;

  /**
   * Only stores the providers without calling them, so nothing is resolved until injectMembers
   * runs.
   */
  public VideoPlayerViewMembersInjector(Provider<AdLoader> fieldIProvider,
    Provider<AnalyticsTracker> fieldFProvider,
    Provider<LocaleUtils> fieldKProvider,
    Provider<AppUtils> fieldJProvider,
    Provider<FirebaseTracker> fieldGProvider,
    Provider<ImageLoader> fieldDProvider,
    Provider<StreamUrlBuilder> fieldCProvider,
    Provider<VideoPlayerPresenter> fieldHProvider,
    Provider<EventBus> fieldLProvider,
    Provider<LocalDatabase> fieldEProvider) {
    this.fieldIProvider = fieldIProvider;
    this.fieldFProvider = fieldFProvider;
    this.fieldKProvider = fieldKProvider;
    this.fieldJProvider = fieldJProvider;
    this.fieldGProvider = fieldGProvider;
    this.fieldDProvider = fieldDProvider;
    this.fieldCProvider = fieldCProvider;
    this.fieldHProvider = fieldHProvider;
    this.fieldLProvider = fieldLProvider;
    this.fieldEProvider = fieldEProvider;
  }

  /**
   * Resolves every provider on each call, so injecting the same view again replaces all ten
   * fields, with fresh objects wherever a provider is unscoped.
   */
  @Override
  public void injectMembers(VideoPlayerView instance) {
    injectAdManager(instance, fieldIProvider.get());
    injectAnalyticsSender(instance, fieldFProvider.get());
    injectConfigProvider(instance, fieldKProvider.get());
    injectContentTracker(instance, fieldJProvider.get());
    injectAnalyticsTracker(instance, fieldGProvider.get());
    injectImageLoader(instance, fieldDProvider.get());
    injectUrlResolver(instance, fieldCProvider.get());
    injectAdaptiveUrlFetcher(instance, fieldHProvider.get());
    injectEventBus(instance, fieldLProvider.get());
    injectShareHelper(instance, fieldEProvider.get());
  }

  /**
   * Overwrites the field unconditionally, so passing null clears it.
   */
  public static void injectAdManager(VideoPlayerView instance, AdLoader adManager) {
    instance.adManager = adManager;
  }

  public static void injectAnalyticsSender(VideoPlayerView instance, AnalyticsTracker analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }

  public static void injectConfigProvider(VideoPlayerView instance, LocaleUtils configProvider) {
    instance.configProvider = configProvider;
  }

  public static void injectContentTracker(VideoPlayerView instance, AppUtils contentTracker) {
    instance.contentTracker = contentTracker;
  }

  public static void injectAnalyticsTracker(VideoPlayerView instance, FirebaseTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectImageLoader(VideoPlayerView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectUrlResolver(VideoPlayerView instance, StreamUrlBuilder urlResolver) {
    instance.urlResolver = urlResolver;
  }

  /**
   * Stores the presenter whose getAdaptiveUrl starts the URL request. When
   * VideoPlayerComponentImpl does the injection, this is the same object handed to the fragment.
   */
  public static void injectAdaptiveUrlFetcher(VideoPlayerView instance, VideoPlayerPresenter adaptiveUrlFetcher) {
    instance.adaptiveUrlFetcher = adaptiveUrlFetcher;
  }

  public static void injectEventBus(VideoPlayerView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectShareHelper(VideoPlayerView instance, LocalDatabase shareHelper) {
    instance.shareHelper = shareHelper;
  }
}
