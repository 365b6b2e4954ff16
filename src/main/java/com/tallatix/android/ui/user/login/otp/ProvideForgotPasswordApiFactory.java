/*
 * Exposes OtpVerificationModule.provideForgotPasswordApi as a Provider. get() and the static
 * method each create a new ForgotPasswordOtpTask per call, and a null from the module raises
 * NullPointerException with the message instead of reaching the presenter.
 */
package com.tallatix.android.ui.user.login.otp;

import otp.ForgotPasswordOtpTask;
import dagger.internal.Preconditions;

public final class ProvideForgotPasswordApiFactory implements javax.inject.Provider<ForgotPasswordOtpTask> {
  private final OtpVerificationModule module;

  public ProvideForgotPasswordApiFactory(OtpVerificationModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordOtpTask get() {
    return provideForgotPasswordApi(module);
  }

  public static ForgotPasswordOtpTask provideForgotPasswordApi(OtpVerificationModule instance) {
    return Preconditions.checkNotNull(instance.provideForgotPasswordApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
