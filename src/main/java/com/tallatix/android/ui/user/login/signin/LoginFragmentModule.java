/*
 * Holds the login view and builds a new LoginPresenter bound to it each time providePresenter is
 * called.
 */
package com.tallatix.android.ui.user.login.signin;

import contract.LoginPresenterContract;
import contract.LoginView;

class LoginFragmentModule {
  LoginView view;

  LoginFragmentModule(LoginView view) {

    this.view = view;
  }

  LoginPresenterContract providePresenter() {
    return new LoginPresenter(view);
  }
}
