package com.tallatix.android.ui.settings.feedback;

import app.core.LocaleUtils;
import app.core.ViewUtils;
import storage.LocalDatabase;

/**
 * Writes the injected dependencies straight into the fragment's package-private fields.
 */
public final class FeedbackFragmentMembersInjector implements dagger.MembersInjector<FeedbackFragment> {
  public static void setAppSession(FeedbackFragment instance, LocaleUtils appSession) {
    instance.appSession = appSession;
  }

  public static void setValidator(FeedbackFragment instance, ViewUtils validator) {
    instance.validator = validator;
  }

  public static void setPresenter(FeedbackFragment instance, Object presenter) {
    // The cast fails with ClassCastException if the object is not a FeedbackPresenter.
    instance.presenter = (FeedbackPresenter) presenter;
  }

  public static void setUser(FeedbackFragment instance, LocalDatabase user) {
    instance.user = user;
  }
}
