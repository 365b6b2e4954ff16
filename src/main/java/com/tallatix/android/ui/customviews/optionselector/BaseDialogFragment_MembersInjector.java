/*
 * Sets a BaseDialogFragment's presenter field from a provider, one fragment per injectMembers
 * call.
 */
package com.tallatix.android.ui.customviews.optionselector;

import javax.inject.Provider;
import app.core.AppUtils;

import dagger.MembersInjector;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<AppUtils> presenterProvider;

  public BaseDialogFragment_MembersInjector(Provider<AppUtils> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // get() is called on every injection, so each fragment receives whatever instance the provider
    // hands out then.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BaseDialogFragment instance, AppUtils presenter) {
    instance.presenter = presenter;
  }
}
