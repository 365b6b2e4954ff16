/*
 * Builds the video player's injection graph from an AppComponent and a VideoPlayerModule, then
 * fills a VideoPlayerFragment or VideoPlayerView with its dependencies. Builder collects both
 * inputs, and build() refuses to continue unless both are set. The constructor then wires a
 * memoizing presenter provider over the module. injectFragment and injectView delegate to private
 * methods that take each value from an AppComponent accessor, null-check it and pass it through
 * the static setters of the members-injector classes, while the presenter comes from the shared
 * provider. Because that provider caches, a fragment and a view injected by the same component
 * receive the same presenter instance.
 */
package com.tallatix.android.ui.player.video;

import component.AppComponent;
import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * Injects the video player fragment and view.
 */
public final class VideoPlayerComponentImpl implements VideoPlayerComponent {
  /**
   * Source of every injected value except the presenter; it is set once in initialize from the
   * builder.
   */
  private AppComponent dependencies;

  /**
   * Caching provider: the first get() builds the presenter through the module, and later calls
   * return that same instance.
   */
  private javax.inject.Provider<VideoPlayerPresenter> presenterProvider;

  /**
   * Reached only through Builder.build(), which has already checked that both inputs are non-null.
   */
  private VideoPlayerComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.dependencies = Builder.getDependencies(builder);
    // DoubleCheck wraps the plain factory, so the presenter is created lazily on the first
    // injection, reused for the life of this component, and guarded against concurrent first
    // calls.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            VideoPlayerPresenterFactory.create(Builder.getPlayerModule(builder)));
  }

  /**
   * Fills the fragment in place and returns the same object, which callers are free to ignore.
   */
  @CanIgnoreReturnValue
  private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
    // The eight base-class fields come first, then the fragment's own nine. Each accessor result
    // goes through checkNotNull, so a null from the AppComponent throws NullPointerException here
    // with that message instead of leaving a field null.
    BaseFragment_MembersInjector.injectNetworkChecker(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.navigator(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPageTracker(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.repository(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDataCache(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.localDatabase(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoadingController(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.viewModelFactory(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectNavigator(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionStore(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.analyticsTracker(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectHomeTabHelper(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.preferences(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectEventBus(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.logger(), "Cannot return null from a non-@Nullable component method"));
    VideoPlayerFragmentMembersInjector.injectUrlHelper(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.urlHelper(), "Cannot return null from a non-@Nullable component method"));
    VideoPlayerFragmentMembersInjector.injectImageLoader(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    // localDatabase() was already asked for injectDataCache; each call goes back to the
    // AppComponent, so whether both fields share one object depends on how it provides that value.
    VideoPlayerFragmentMembersInjector.injectTracker(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.localDatabase(),
            "Cannot return null from a non-@Nullable component method"));
    VideoPlayerFragmentMembersInjector.injectAnalytics(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.analyticsTracker(),
            "Cannot return null from a non-@Nullable component method"));
    VideoPlayerFragmentMembersInjector.injectVideoEvents(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.preferences(), "Cannot return null from a non-@Nullable component method"));
    // Presenter from the caching provider, the same instance given to any view injected by this
    // component.
    VideoPlayerFragmentMembersInjector.injectUrlProvider(instance, presenterProvider.get());
    VideoPlayerFragmentMembersInjector.injectAdLoader(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.adLoader(),
            "Cannot return null from a non-@Nullable component method"));
    VideoPlayerFragmentMembersInjector.injectThumbnailProvider(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.deviceUtils(), "Cannot return null from a non-@Nullable component method"));
    VideoPlayerFragmentMembersInjector.injectContentInfo(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same pattern as the fragment method but with no base-class fields: ten values, each accessor
   * result null-checked, and the presenter shared with the fragment.
   */
  @CanIgnoreReturnValue
  private VideoPlayerView injectVideoPlayerView(VideoPlayerView instance) {
    VideoPlayerViewMembersInjector.injectUrlResolver(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.urlHelper(), "Cannot return null from a non-@Nullable component method"));
    VideoPlayerViewMembersInjector.injectImageLoader(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    VideoPlayerViewMembersInjector.injectShareHelper(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.localDatabase(),
            "Cannot return null from a non-@Nullable component method"));
    VideoPlayerViewMembersInjector.injectAnalyticsSender(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.analyticsTracker(),
            "Cannot return null from a non-@Nullable component method"));
    VideoPlayerViewMembersInjector.injectAnalyticsTracker(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.preferences(), "Cannot return null from a non-@Nullable component method"));
    VideoPlayerViewMembersInjector.injectAdaptiveUrlFetcher(instance, presenterProvider.get());
    VideoPlayerViewMembersInjector.injectAdManager(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.adLoader(),
            "Cannot return null from a non-@Nullable component method"));
    VideoPlayerViewMembersInjector.injectContentTracker(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.deviceUtils(), "Cannot return null from a non-@Nullable component method"));
    VideoPlayerViewMembersInjector.injectConfigProvider(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.eventBus(), "Cannot return null from a non-@Nullable component method"));
    VideoPlayerViewMembersInjector.injectEventBus(
        instance,
        dagger.internal.Preconditions.checkNotNull(
            dependencies.logger(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void injectFragment(VideoPlayerFragment fragment) {
    // The return value is discarded because the fragment's fields are written in place.
    injectVideoPlayerFragment(fragment);
  }

  @Override
  public void injectView(VideoPlayerView view) {
    injectVideoPlayerView(view);
  }

  /**
   * Collects the two required inputs. Both setters reject null immediately with
   * NullPointerException, and build() throws IllegalStateException naming whichever input is still
   * unset, checking the module first.
   */
  public static final class Builder {
    private VideoPlayerModule playerModule;

    private AppComponent dependencies;

    private Builder() {}

    public Builder setDependencies(AppComponent dependencies) {
      this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * For example, builder().setDependencies(app).build() with no module fails with
     * VideoPlayerModule's canonical name followed by " must be set".
     */
    public VideoPlayerComponent build() {
      if (playerModule == null) {
        throw new IllegalStateException(
            VideoPlayerModule.class.getCanonicalName() + " must be set");
      }
      if (dependencies == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new VideoPlayerComponentImpl(this);
    }

    public Builder setPlayerModule(VideoPlayerModule playerModule) {
      this.playerModule = dagger.internal.Preconditions.checkNotNull(playerModule);
      return this;
    }

    /**
     * Static accessors that initialize uses to read the collected inputs.
     */
    static AppComponent getDependencies(Builder builder) {
      return builder.dependencies;
    }

    static VideoPlayerModule getPlayerModule(Builder builder) {
      return builder.playerModule;
    }
  }
}
