/*
 * Sets the ResendVerificationTask that a VerificationPresenterImpl uses to send requests, either
 * from a provider or through the static injectModel.
 */
package com.tallatix.android.ui.user.login.verification;

import dagger.MembersInjector;

import api.ResendVerificationTask;
import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<VerificationPresenterImpl> {
  private final Provider<ResendVerificationTask> modelProvider;

  public PresenterMembersInjector(Provider<ResendVerificationTask> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(VerificationPresenterImpl instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than a VerificationPresenterImpl throws
   * ClassCastException.
   */
  public static void injectModel(Object o, ResendVerificationTask model) {
    ((VerificationPresenterImpl) o).model = model;
  }
}
