/*
 * Holds the LoadingView that the presenter will report to, and creates a new
 * ChangePasswordPresenterImpl around it on each providePresenter call.
 */
package com.tallatix.android.ui.user.changepassword;

import app.view.ChangePasswordView;
import app.view.LoadingView;

class ChangePasswordModule {
  private LoadingView view;

  ChangePasswordModule(LoadingView view) {
    this.view = view;
  }

  ChangePasswordView providePresenter() {
    return new ChangePasswordPresenterImpl(view);
  }
}
