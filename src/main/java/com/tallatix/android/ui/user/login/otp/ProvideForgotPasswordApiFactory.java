package com.tallatix.android.ui.user.login.otp;

import account.ForgotPasswordApi;
import dagger.internal.Preconditions;

/**
 * Rejects a null forgot-password API from the module with a NullPointerException.
 */
public final class ProvideForgotPasswordApiFactory implements javax.inject.Provider {
  public static ForgotPasswordApi provideForgotPasswordApi(OtpVerificationModule instance) {
    return Preconditions.checkNotNull(instance.provideForgotPasswordApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
