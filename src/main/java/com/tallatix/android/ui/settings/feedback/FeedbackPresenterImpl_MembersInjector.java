package com.tallatix.android.ui.settings.feedback;

import preferences.FeedbackPostTask;

public final class FeedbackPresenterImpl_MembersInjector implements dagger.MembersInjector<FeedbackPresenterImpl> {
  /**
   * Casts to FeedbackPresenterImpl, so any other type fails with ClassCastException.
   */
  public static void injectRepository(Object instance, FeedbackPostTask repository) {
    ((FeedbackPresenterImpl) instance).repository = repository;
  }
}
