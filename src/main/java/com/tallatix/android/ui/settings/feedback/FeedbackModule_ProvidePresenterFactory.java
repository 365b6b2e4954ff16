/*
 * Provider that asks a FeedbackModule for a presenter on every get() and fails with
 * NullPointerException if the module returns null.
 */
package com.tallatix.android.ui.settings.feedback;

public final class FeedbackModule_ProvidePresenterFactory implements javax.inject.Provider {
  private final FeedbackModule module;

  public FeedbackModule_ProvidePresenterFactory(FeedbackModule module) {
    this.module = module;
  }

  @Override
  public FeedbackPresenter get() {
    return providePresenterStatic(module);
  }

  public static FeedbackModule_ProvidePresenterFactory create(FeedbackModule module) {
    return new FeedbackModule_ProvidePresenterFactory(module);
  }

  public static FeedbackPresenter providePresenterStatic(FeedbackModule instance) {
    return proxyProvidePresenter(instance);
  }

  /**
   * get() reaches this method through providePresenterStatic; nothing is cached at this level, so
   * each call constructs a new presenter.
   */
  public static FeedbackPresenter proxyProvidePresenter(FeedbackModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
