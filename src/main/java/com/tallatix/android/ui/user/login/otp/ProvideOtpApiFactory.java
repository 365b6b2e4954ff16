package com.tallatix.android.ui.user.login.otp;

import account.OtpApi;
import dagger.internal.Preconditions;

/**
 * Rejects a null OTP API from the module with a NullPointerException.
 */
public final class ProvideOtpApiFactory implements javax.inject.Provider {
  public static OtpApi provideOtpApi(OtpVerificationModule instance) {
    return Preconditions.checkNotNull(instance.provideOtpApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
