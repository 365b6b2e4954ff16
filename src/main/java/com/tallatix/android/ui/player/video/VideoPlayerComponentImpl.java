package com.tallatix.android.ui.player.video;

import app.AppComponent;
import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * Injects the video player fragment and view.
 */
public final class VideoPlayerComponentImpl implements VideoPlayerComponent {
  /**
   * App-level graph that supplies every injected value except the presenter.
   */
  private AppComponent dependencies;

  /**
   * Built once per component in initialize; both the fragment and the view take their presenter
   * from this provider.
   */
  private j9.a_2<VideoPlayerPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private VideoPlayerComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor; after this the builder is no longer read.
   */
  private void initialize(final Builder builder) {
    this.dependencies = Builder.getDependencies(builder);
    this.presenterProvider =
        e8.a_2.a(
            VideoPlayerPresenterFactory.create(Builder.getPlayerModule(builder)));
  }

  @CanIgnoreReturnValue
  private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
    // Each value from the app graph is passed with a message stating that a non-@Nullable
    // component method must not return null.
    BaseFragment_MembersInjector.injectNavigator(
        instance,
        e8.b_2.b(
            dependencies.navigator(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectRepository(
        instance,
        e8.b_2.b(
            dependencies.repository(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalytics(
        instance,
        e8.b_2.b(
            dependencies.localDatabase(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance,
        e8.b_2.b(
            dependencies.viewModelFactory(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectEventBus(
        instance,
        e8.b_2.b(
            dependencies.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectHeaderCallback(
        instance,
        e8.b_2.b(
            dependencies.analyticsTracker(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferences(
        instance,
        e8.b_2.b(
            dependencies.preferences(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLogger(
        instance,
        e8.b_2.b(
            dependencies.logger(), "Cannot return null from a non-@Nullable component method"));
    VideoPlayerFragmentMembersInjector.injectFieldN(
        instance,
        e8.b_2.b(
            dependencies.urlHelper(), "Cannot return null from a non-@Nullable component method"));
    VideoPlayerFragmentMembersInjector.injectFieldO(
        instance,
        e8.b_2.b(
            dependencies.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    VideoPlayerFragmentMembersInjector.injectFieldP(
        instance,
        e8.b_2.b(
            dependencies.localDatabase(),
            "Cannot return null from a non-@Nullable component method"));
    VideoPlayerFragmentMembersInjector.injectFieldQ(
        instance,
        e8.b_2.b(
            dependencies.analyticsTracker(),
            "Cannot return null from a non-@Nullable component method"));
    VideoPlayerFragmentMembersInjector.injectFieldR(
        instance,
        e8.b_2.b(
            dependencies.preferences(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is the only value not taken from the app graph; it comes from
    // presenterProvider, built from VideoPlayerModule.
    VideoPlayerFragmentMembersInjector.injectFieldS(instance, presenterProvider.get());
    VideoPlayerFragmentMembersInjector.injectFieldT(
        instance,
        e8.b_2.b(
            dependencies.contentTracker(),
            "Cannot return null from a non-@Nullable component method"));
    VideoPlayerFragmentMembersInjector.injectFieldU(
        instance,
        e8.b_2.b(
            dependencies.deviceUtils(), "Cannot return null from a non-@Nullable component method"));
    VideoPlayerFragmentMembersInjector.injectFieldV(
        instance,
        e8.b_2.b(
            dependencies.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoPlayerView injectVideoPlayerView(VideoPlayerView instance) {
    VideoPlayerViewMembersInjector.injectFieldC(
        instance,
        e8.b_2.b(
            dependencies.urlHelper(), "Cannot return null from a non-@Nullable component method"));
    VideoPlayerViewMembersInjector.injectFieldD(
        instance,
        e8.b_2.b(
            dependencies.imageLoader(),
            "Cannot return null from a non-@Nullable component method"));
    VideoPlayerViewMembersInjector.injectFieldE(
        instance,
        e8.b_2.b(
            dependencies.localDatabase(),
            "Cannot return null from a non-@Nullable component method"));
    VideoPlayerViewMembersInjector.injectFieldF(
        instance,
        e8.b_2.b(
            dependencies.analyticsTracker(),
            "Cannot return null from a non-@Nullable component method"));
    VideoPlayerViewMembersInjector.injectFieldG(
        instance,
        e8.b_2.b(
            dependencies.preferences(), "Cannot return null from a non-@Nullable component method"));
    VideoPlayerViewMembersInjector.injectFieldH(instance, presenterProvider.get());
    VideoPlayerViewMembersInjector.injectFieldI(
        instance,
        e8.b_2.b(
            dependencies.contentTracker(),
            "Cannot return null from a non-@Nullable component method"));
    VideoPlayerViewMembersInjector.injectFieldJ(
        instance,
        e8.b_2.b(
            dependencies.deviceUtils(), "Cannot return null from a non-@Nullable component method"));
    VideoPlayerViewMembersInjector.injectFieldK(
        instance,
        e8.b_2.b(
            dependencies.eventBus(), "Cannot return null from a non-@Nullable component method"));
    VideoPlayerViewMembersInjector.injectFieldL(
        instance,
        e8.b_2.b(
            dependencies.logger(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The fragment is filled in place, so the returned instance is not needed.
   */
  @Override
  public void injectFragment(VideoPlayerFragment fragment) {
    injectVideoPlayerFragment(fragment);
  }

  @Override
  public void injectView(VideoPlayerView view) {
    injectVideoPlayerView(view);
  }

  /**
   * Both setters must be called before build, in any order; calling one again replaces the earlier
   * value.
   */
  public static final class Builder {
    private VideoPlayerModule playerModule;

    private AppComponent dependencies;

    private Builder() {}

    public Builder setDependencies(AppComponent dependencies) {
      this.dependencies = e8.b_2.a(dependencies);
      return this;
    }

    public VideoPlayerComponent build() {
      // Checked before dependencies, so when both are missing the error names VideoPlayerModule.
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
      this.playerModule = e8.b_2.a(playerModule);
      return this;
    }

    /**
     * Static accessors let initialize read the builder's fields without exposing them to other
     * callers.
     */
    static AppComponent getDependencies(Builder builder) {
      return builder.dependencies;
    }

    static VideoPlayerModule getPlayerModule(Builder builder) {
      return builder.playerModule;
    }
  }
}
