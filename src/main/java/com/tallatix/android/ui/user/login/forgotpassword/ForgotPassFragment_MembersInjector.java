package com.tallatix.android.ui.user.login.forgotpassword;

import app.core.ViewUtils;

/**
 * Sets the fields that the component injects into the fragment.
 */
public final class ForgotPassFragment_MembersInjector implements dagger.MembersInjector<ForgotPassFragment> {
  public static void setPresenter(ForgotPassFragment instance, Object presenter) {
    // The cast throws ClassCastException if the object is not a ForgotPassPresenter.
    instance.presenter = ((ForgotPassPresenter) presenter);
  }

  public static void setLoginSession(ForgotPassFragment instance, ViewUtils loginSession) {
    instance.loginSession = loginSession;
  }
}
