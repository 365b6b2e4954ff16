package com.tallatix.android.ui.user.login.otp;

import account.ForgotPasswordApi;
import account.OtpApi;
import api.ResendVerificationTask;

public final class OtpVerificationPresenterMembersInjector
    implements dagger.MembersInjector<OtpVerificationPresenter> {

  public static void injectSignInApi(Object instance, ResendVerificationTask signInApi) {
    ((OtpVerificationPresenter) instance).signInApi = signInApi;
  }

  public static void injectForgotPasswordApi(
      Object instance, ForgotPasswordApi forgotPasswordApi) {
    ((OtpVerificationPresenter) instance).forgotPasswordApi = forgotPasswordApi;
  }

  public static void injectOtpApi(Object instance, OtpApi otpApi) {
    ((OtpVerificationPresenter) instance).otpApi = otpApi;
  }
}
