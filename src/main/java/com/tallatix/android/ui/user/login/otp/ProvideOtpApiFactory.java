/*
 * Exposes OtpVerificationModule.provideOtpApi as a Provider, creating a new VerifyOtpTask on each
 * call and failing with NullPointerException if the module returns null.
 */
package com.tallatix.android.ui.user.login.otp;

import otp.VerifyOtpTask;
import dagger.internal.Preconditions;

public final class ProvideOtpApiFactory implements javax.inject.Provider<VerifyOtpTask> {
  private final OtpVerificationModule module;

  public ProvideOtpApiFactory(OtpVerificationModule module) {
    this.module = module;
  }

  @Override
  public VerifyOtpTask get() {
    return provideOtpApi(module);
  }

  public static VerifyOtpTask provideOtpApi(OtpVerificationModule instance) {
    return Preconditions.checkNotNull(instance.provideOtpApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
