package com.tallatix.android.ui.user.login.verification;

import dagger.MembersInjector;

import api.ResendVerificationTask;

public final class PresenterMembersInjector implements MembersInjector<VerificationPresenterImpl> {

  /**
   * Takes Object and casts it, throwing ClassCastException for any other type.
   */
  public static void injectModel(Object o, ResendVerificationTask model) {
    ((VerificationPresenterImpl) o).model = model;
  }
}
