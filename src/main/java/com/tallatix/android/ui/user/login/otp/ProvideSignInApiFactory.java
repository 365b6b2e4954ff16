/*
 * Exposes OtpVerificationModule.provideSignInApi as a Provider. OtpVerificationComponent calls the
 * static method, which creates a new ResendVerificationTask each time and throws
 * NullPointerException with the message if the module returns null.
 */
package com.tallatix.android.ui.user.login.otp;

import api.ResendVerificationTask;
import dagger.internal.Preconditions;

public final class ProvideSignInApiFactory implements javax.inject.Provider<ResendVerificationTask> {
  private final OtpVerificationModule module;

  public ProvideSignInApiFactory(OtpVerificationModule module) {
    this.module = module;
  }

  @Override
  public ResendVerificationTask get() {
    return provideSignInApi(module);
  }

  public static ResendVerificationTask provideSignInApi(OtpVerificationModule instance) {
    return Preconditions.checkNotNull(instance.provideSignInApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
