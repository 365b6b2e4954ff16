/*
 * Sets the FeedbackPostTask field of a FeedbackPresenterImpl, either from its provider via
 * injectMembers or directly via injectRepository.
 */
package com.tallatix.android.ui.settings.feedback;

import preferences.FeedbackPostTask;
import javax.inject.Provider;

public final class FeedbackPresenterImpl_MembersInjector implements dagger.MembersInjector<FeedbackPresenterImpl> {
  private final Provider<FeedbackPostTask> repositoryProvider;

  public FeedbackPresenterImpl_MembersInjector(Provider<FeedbackPostTask> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(FeedbackPresenterImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Accepts Object and casts it, so an argument that is not a FeedbackPresenterImpl throws
   * ClassCastException.
   */
  public static void injectRepository(Object instance, FeedbackPostTask repository) {
    ((FeedbackPresenterImpl) instance).repository = repository;
  }
}
