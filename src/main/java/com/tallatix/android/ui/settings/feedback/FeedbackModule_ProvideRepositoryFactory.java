/*
 * Provider that asks a FeedbackModule for a FeedbackPostTask on every get() and rejects a null
 * result with NullPointerException.
 */
package com.tallatix.android.ui.settings.feedback;

import preferences.FeedbackPostTask;

public final class FeedbackModule_ProvideRepositoryFactory implements javax.inject.Provider {
  private final FeedbackModule module;

  public FeedbackModule_ProvideRepositoryFactory(FeedbackModule module) {
    this.module = module;
  }

  @Override
  public FeedbackPostTask get() {
    return provideRepositoryStatic(module);
  }

  public static FeedbackModule_ProvideRepositoryFactory create(FeedbackModule module) {
    return new FeedbackModule_ProvideRepositoryFactory(module);
  }

  public static FeedbackPostTask provideRepositoryStatic(FeedbackModule instance) {
    return proxyProvideFeedbackRepository(instance);
  }

  /**
   * Calls provideFeedbackRepository with no caching here, so any reuse comes only from the
   * memoising wrapper in FeedbackComponent.
   */
  public static FeedbackPostTask proxyProvideFeedbackRepository(FeedbackModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideFeedbackRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
