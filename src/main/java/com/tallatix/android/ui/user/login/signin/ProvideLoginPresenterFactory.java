/*
 * Supplies login presenters from a LoginFragmentModule and calls providePresenter on every get, so
 * each call yields a new presenter unless the caller memoizes it.
 */
package com.tallatix.android.ui.user.login.signin;

import contract.LoginPresenterContract;

public final class ProvideLoginPresenterFactory implements javax.inject.Provider {
  private final LoginFragmentModule loginModule;

  public ProvideLoginPresenterFactory(LoginFragmentModule loginModule) {
    this.loginModule = loginModule;
  }

  @Override
  public LoginPresenterContract get() {
    return provideLoginPresenter(loginModule);
  }

  public static ProvideLoginPresenterFactory create(LoginFragmentModule loginModule) {
    return new ProvideLoginPresenterFactory(loginModule);
  }

  public static LoginPresenterContract provideLoginPresenter(LoginFragmentModule instance) {
    return provideLoginPresenter2(instance);
  }

  /**
   * checkNotNull turns a null from the module into a NullPointerException with this message.
   */
  public static LoginPresenterContract provideLoginPresenter2(LoginFragmentModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
