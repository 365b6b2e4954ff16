package com.tallatix.android.ui.user.login.otp;

/**
 * Splits injection into a fragment step and a presenter step. The presenter asks for its own step
 * from its constructor.
 */
interface OtpInjector {
  /**
   * Injects members into the given {@link OtpVerificationFragment} instance.
   *
   * @param fragment OTP verification fragment {@link OtpVerificationFragment}
   */
  void injectFragment(OtpVerificationFragment fragment);

  /**
   * Injects members into the given {@link OtpVerificationPresenter} instance.
   *
   * @param presenter OTP verification presenter {@link OtpVerificationPresenter}
   */
  void injectPresenter(OtpVerificationPresenter presenter);
}
