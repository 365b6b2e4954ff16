/*
 * Dagger factory that obtains the change-password presenter from a ChangePasswordModule. get and
 * the static providePresenter both call the module. A null result is rejected with a
 * NullPointerException carrying the given message, so it never reaches the fragment.
 */
package com.tallatix.android.ui.user.changepassword;

import app.view.ChangePasswordView;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ChangePasswordModule_PresenterFactory implements Factory<ChangePasswordView> {
  private final ChangePasswordModule module;

  public ChangePasswordModule_PresenterFactory(ChangePasswordModule module) {
    this.module = module;
  }

  @Override
  public ChangePasswordView get() {
    return providePresenter(module);
  }

  public static ChangePasswordModule_PresenterFactory create(ChangePasswordModule module) {
    return new ChangePasswordModule_PresenterFactory(module);
  }

  public static ChangePasswordView providePresenter(ChangePasswordModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
