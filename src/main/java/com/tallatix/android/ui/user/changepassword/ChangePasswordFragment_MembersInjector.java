package com.tallatix.android.ui.user.changepassword;

import app.view.ChangePasswordView;

import dagger.MembersInjector;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  /**
   * Casts without checking; a presenter of another type fails with ClassCastException.
   */
  public static void injectPresenter(ChangePasswordFragment instance, Object presenter) {
    instance.presenter = (ChangePasswordView) presenter;
  }
}
