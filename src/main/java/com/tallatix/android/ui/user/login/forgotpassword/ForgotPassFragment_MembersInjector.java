/*
 * Writes the presenter and login session into ForgotPassFragment's package-visible fields. The
 * component calls the static setters directly, while injectMembers pulls both values from its two
 * providers.
 */
package com.tallatix.android.ui.user.login.forgotpassword;

import app.core.ViewUtils;
import javax.inject.Provider;

public final class ForgotPassFragment_MembersInjector implements dagger.MembersInjector<ForgotPassFragment> {
  private final Provider<Object> presenterProvider;
  private final Provider<ViewUtils> loginSessionProvider;

  public ForgotPassFragment_MembersInjector(Provider<Object> presenterProvider,
    Provider<ViewUtils> loginSessionProvider) {
    this.presenterProvider = presenterProvider;
    this.loginSessionProvider = loginSessionProvider;
  }

  @Override
  public void injectMembers(ForgotPassFragment instance) {
    setPresenter(instance, presenterProvider.get());
    setLoginSession(instance, loginSessionProvider.get());
  }

  /**
   * The presenter arrives as Object and is cast, so any value that is not a ForgotPassPresenter
   * throws ClassCastException here.
   */
  public static void setPresenter(ForgotPassFragment instance, Object presenter) {
    instance.presenter = ((ForgotPassPresenter) presenter);
  }

  public static void setLoginSession(ForgotPassFragment instance, ViewUtils loginSession) {
    instance.loginSession = loginSession;
  }
}
