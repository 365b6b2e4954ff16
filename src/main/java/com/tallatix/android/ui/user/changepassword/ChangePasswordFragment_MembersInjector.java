/*
 * Assigns the presenter field of a ChangePasswordFragment from a provider. The provider is typed
 * as Object, so injectPresenter casts the value to ChangePasswordView and throws
 * ClassCastException for any other type.
 */
package com.tallatix.android.ui.user.changepassword;

import app.view.ChangePasswordView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<Object> presenterProvider;

  public ChangePasswordFragment_MembersInjector(Provider<Object> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChangePasswordFragment instance, Object presenter) {
    instance.presenter = (ChangePasswordView) presenter;
  }
}
