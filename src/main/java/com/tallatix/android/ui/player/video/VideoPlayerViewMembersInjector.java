package com.tallatix.android.ui.player.video;

import analytics2.FirebaseTracker;
import app.core.AppUtils;
import app.core.ImageLoader;
import app.core.LocaleUtils;
import app.core.StreamUrlBuilder;
import analytics.AnalyticsTracker;
import storage.LocalDatabase;
import app.bus.EventBus;
import tracking.AdTracker;

/**
 * Static setters for VideoPlayerView fields, each a plain assignment that keeps a null as null.
 * VideoPlayerComponentImpl.injectVideoPlayerView calls all ten, from C through L.
 */
public final class VideoPlayerViewMembersInjector implements dagger.MembersInjector<VideoPlayerView> {
  public static void injectFieldI(VideoPlayerView instance, AdTracker adManager) {
    instance.adManager = adManager;
  }

  public static void injectFieldF(VideoPlayerView instance, AnalyticsTracker analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }

  public static void injectFieldK(VideoPlayerView instance, LocaleUtils configProvider) {
    instance.configProvider = configProvider;
  }

  public static void injectFieldJ(VideoPlayerView instance, AppUtils contentTracker) {
    instance.contentTracker = contentTracker;
  }

  public static void injectFieldG(VideoPlayerView instance, FirebaseTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectFieldD(VideoPlayerView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectFieldC(VideoPlayerView instance, StreamUrlBuilder urlResolver) {
    instance.urlResolver = urlResolver;
  }

  /**
   * This is the only field taken from the presenter provider rather than from the app graph.
   */
  public static void injectFieldH(VideoPlayerView instance, VideoPlayerPresenter adaptiveUrlFetcher) {
    instance.adaptiveUrlFetcher = adaptiveUrlFetcher;
  }

  public static void injectFieldL(VideoPlayerView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFieldE(VideoPlayerView instance, LocalDatabase shareHelper) {
    instance.shareHelper = shareHelper;
  }
}
