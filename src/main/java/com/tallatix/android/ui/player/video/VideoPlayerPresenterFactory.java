/*
 * Provider that builds a presenter from a VideoPlayerModule on every get() call with no caching,
 * so VideoPlayerComponentImpl wraps it in DoubleCheck to keep one instance.
 */
package com.tallatix.android.ui.player.video;

public final class VideoPlayerPresenterFactory implements javax.inject.Provider {
  private final VideoPlayerModule module;

  public VideoPlayerPresenterFactory(VideoPlayerModule module) {
    this.module = module;
  }

  @Override
  public VideoPlayerPresenter get() {
    return providePresenter(module);
  }

  public static VideoPlayerPresenterFactory create(VideoPlayerModule module) {
    return new VideoPlayerPresenterFactory(module);
  }

  public static VideoPlayerPresenter providePresenter(VideoPlayerModule instance) {
    return proxyProvidePresenter(instance);
  }

  /**
   * Calls the module's providePresenter and throws NullPointerException with this message if it
   * returns null.
   */
  public static VideoPlayerPresenter proxyProvidePresenter(VideoPlayerModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
