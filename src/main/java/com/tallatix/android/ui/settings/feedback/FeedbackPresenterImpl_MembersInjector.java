package com.tallatix.android.ui.settings.feedback;

import preferences.FeedbackPostTask;

public final class FeedbackPresenterImpl_MembersInjector implements d8.a_2<FeedbackPresenterImpl> {
  /**
   * Casts to FeedbackPresenterImpl, so any other type fails with ClassCastException.
   */
  public static void injectRepository(Object instance, FeedbackPostTask repository) {
    ((FeedbackPresenterImpl) instance).repository = repository;
  }
}
