/*
 * Assigns the nine VideoPlayerFragment fields declared in this package. The values come either
 * from providers via injectMembers or directly through the public static setters, which
 * VideoPlayerComponentImpl calls with values from its AppComponent. Every setter is a plain field
 * write on the fragment, so this class must stay in the fragment's package, and the order of the
 * calls has no effect. Base-class fields are not touched here.
 */
package com.tallatix.android.ui.player.video;

import analytics.AnalyticsTracker;
import analytics2.FirebaseTracker;
import app.core.AppUtils;
import app.core.ImageLoader;
import app.core.LocaleUtils;
import app.core.StreamUrlBuilder;
import storage.LocalDatabase;
import ads.AdLoader;
import javax.inject.Provider;

public final class VideoPlayerFragmentMembersInjector implements dagger.MembersInjector<VideoPlayerFragment> {
  /**
   * Each provider feeds exactly one setter in injectMembers, paired by position there rather than
   * by name; for example, fieldVProvider supplies contentInfo and fieldSProvider supplies
   * urlProvider.
   */
  private final Provider<AdLoader> fieldTProvider;
  private final Provider<AnalyticsTracker> fieldQProvider;
  private final Provider<LocaleUtils> fieldVProvider;
  private final Provider<AppUtils> fieldUProvider;
  private final Provider<FirebaseTracker> fieldRProvider;
  private final Provider<ImageLoader> fieldOProvider;
  private final Provider<StreamUrlBuilder> fieldNProvider;
  private final Provider<VideoPlayerPresenter> fieldSProvider;
  private final Provider<LocalDatabase> fieldPProvider;

  public VideoPlayerFragmentMembersInjector(Provider<AdLoader> fieldTProvider,
    Provider<AnalyticsTracker> fieldQProvider,
    Provider<LocaleUtils> fieldVProvider,
    Provider<AppUtils> fieldUProvider,
    Provider<FirebaseTracker> fieldRProvider,
    Provider<ImageLoader> fieldOProvider,
    Provider<StreamUrlBuilder> fieldNProvider,
    Provider<VideoPlayerPresenter> fieldSProvider,
    Provider<LocalDatabase> fieldPProvider) {
    this.fieldTProvider = fieldTProvider;
    this.fieldQProvider = fieldQProvider;
    this.fieldVProvider = fieldVProvider;
    this.fieldUProvider = fieldUProvider;
    this.fieldRProvider = fieldRProvider;
    this.fieldOProvider = fieldOProvider;
    this.fieldNProvider = fieldNProvider;
    this.fieldSProvider = fieldSProvider;
    this.fieldPProvider = fieldPProvider;
  }

  /**
   * Calls get() on every provider each time it runs, so an unscoped provider yields fresh objects
   * per injection. Values, including null, are stored as returned with no check here.
   */
  @Override
  public void injectMembers(VideoPlayerFragment instance) {
    injectAdLoader(instance, fieldTProvider.get());
    injectAnalytics(instance, fieldQProvider.get());
    injectContentInfo(instance, fieldVProvider.get());
    injectThumbnailProvider(instance, fieldUProvider.get());
    injectVideoEvents(instance, fieldRProvider.get());
    injectImageLoader(instance, fieldOProvider.get());
    injectUrlHelper(instance, fieldNProvider.get());
    injectUrlProvider(instance, fieldSProvider.get());
    injectTracker(instance, fieldPProvider.get());
  }

  /**
   * Each static setter writes straight to the fragment's package-visible field and overwrites any
   * earlier value. They are public so VideoPlayerComponentImpl can inject single fields without
   * constructing this class.
   */
  public static void injectAdLoader(VideoPlayerFragment instance, AdLoader adLoader) {
    instance.adLoader = adLoader;
  }

  public static void injectAnalytics(VideoPlayerFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectContentInfo(VideoPlayerFragment instance, LocaleUtils contentInfo) {
    instance.contentInfo = contentInfo;
  }

  public static void injectThumbnailProvider(VideoPlayerFragment instance, AppUtils thumbnailProvider) {
    instance.thumbnailProvider = thumbnailProvider;
  }

  public static void injectVideoEvents(VideoPlayerFragment instance, FirebaseTracker videoEvents) {
    instance.videoEvents = videoEvents;
  }

  public static void injectImageLoader(VideoPlayerFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectUrlHelper(VideoPlayerFragment instance, StreamUrlBuilder urlHelper) {
    instance.urlHelper = urlHelper;
  }

  /**
   * The presenter is stored as urlProvider; VideoPlayerComponentImpl passes the instance from its
   * caching provider.
   */
  public static void injectUrlProvider(VideoPlayerFragment instance, VideoPlayerPresenter urlProvider) {
    instance.urlProvider = urlProvider;
  }

  public static void injectTracker(VideoPlayerFragment instance, LocalDatabase tracker) {
    instance.tracker = tracker;
  }
}
