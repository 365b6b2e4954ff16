/*
 * Exposes OtpVerificationModule.providePresenter as a Provider of OtpVerificationView. Each call
 * builds a new OtpVerificationPresenter, which injects its own tasks while being constructed; a
 * null result throws NullPointerException.
 */
package com.tallatix.android.ui.user.login.otp;

import dagger.internal.Preconditions;

public final class ProvideOtpViewFactory implements javax.inject.Provider<OtpVerificationView> {
  private final OtpVerificationModule module;

  public ProvideOtpViewFactory(OtpVerificationModule module) {
    this.module = module;
  }

  @Override
  public OtpVerificationView get() {
    return provideOtpView(module);
  }

  public static OtpVerificationView provideOtpView(OtpVerificationModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
