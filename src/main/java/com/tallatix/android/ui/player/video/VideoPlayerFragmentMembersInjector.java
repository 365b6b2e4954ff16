package com.tallatix.android.ui.player.video;

import analytics.AnalyticsTracker;
import analytics2.FirebaseTracker;
import app.core.AppUtils;
import app.core.ImageLoader;
import app.core.LocaleUtils;
import app.core.StreamUrlBuilder;
import storage.LocalDatabase;
import tracking.AdTracker;

/**
 * Static setters, one per injected field of VideoPlayerFragment. Each is a plain assignment, so a
 * null argument leaves the field null; the calling order is set by VideoPlayerComponentImpl.
 */
public final class VideoPlayerFragmentMembersInjector implements dagger.MembersInjector<VideoPlayerFragment> {

  public static void injectFieldT(VideoPlayerFragment instance, AdTracker adLoader) {
    instance.adLoader = adLoader;
  }

  public static void injectFieldQ(VideoPlayerFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectFieldV(VideoPlayerFragment instance, LocaleUtils contentInfo) {
    instance.contentInfo = contentInfo;
  }

  public static void injectFieldU(VideoPlayerFragment instance, AppUtils thumbnailProvider) {
    instance.thumbnailProvider = thumbnailProvider;
  }

  public static void injectFieldR(VideoPlayerFragment instance, FirebaseTracker videoEvents) {
    instance.videoEvents = videoEvents;
  }

  public static void injectFieldO(VideoPlayerFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectFieldN(VideoPlayerFragment instance, StreamUrlBuilder urlHelper) {
    instance.urlHelper = urlHelper;
  }

  /**
   * This is the only field filled from the presenter provider rather than from the app graph.
   */
  public static void injectFieldS(VideoPlayerFragment instance, VideoPlayerPresenter urlProvider) {
    instance.urlProvider = urlProvider;
  }

  public static void injectFieldP(VideoPlayerFragment instance, LocalDatabase tracker) {
    instance.tracker = tracker;
  }
}
