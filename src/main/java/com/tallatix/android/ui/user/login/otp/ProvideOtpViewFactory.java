package com.tallatix.android.ui.user.login.otp;

import dagger.internal.Preconditions;

/**
 * Rejects a null presenter from the module with a NullPointerException.
 */
public final class ProvideOtpViewFactory implements javax.inject.Provider {
  public static OtpVerificationView provideOtpView(OtpVerificationModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
