/*
 * Assigns the three network tasks of an OtpVerificationPresenter, either through injectMembers
 * with one provider per task or through the static setters, which OtpVerificationComponent calls
 * directly.
 */
package com.tallatix.android.ui.user.login.otp;

import otp.ForgotPasswordOtpTask;
import otp.VerifyOtpTask;
import api.ResendVerificationTask;
import javax.inject.Provider;

public final class OtpVerificationPresenterMembersInjector
    implements dagger.MembersInjector<OtpVerificationPresenter> {
  private final Provider<ResendVerificationTask> signInApiProvider;
  private final Provider<ForgotPasswordOtpTask> forgotPasswordApiProvider;
  private final Provider<VerifyOtpTask> otpApiProvider;

  public OtpVerificationPresenterMembersInjector(Provider<ResendVerificationTask> signInApiProvider,
    Provider<ForgotPasswordOtpTask> forgotPasswordApiProvider,
    Provider<VerifyOtpTask> otpApiProvider) {
    this.signInApiProvider = signInApiProvider;
    this.forgotPasswordApiProvider = forgotPasswordApiProvider;
    this.otpApiProvider = otpApiProvider;
  }

  @Override
  public void injectMembers(OtpVerificationPresenter instance) {
    // Takes one value from each provider per call. Whether repeated calls share task objects
    // depends on the providers, not on this class.
    injectSignInApi(instance, signInApiProvider.get());
    injectForgotPasswordApi(instance, forgotPasswordApiProvider.get());
    injectOtpApi(instance, otpApiProvider.get());
  }

  /**
   * The static setters take Object and cast, so passing anything but an OtpVerificationPresenter
   * throws ClassCastException. They write the package-visible fields directly, so they must live
   * in the same package as the presenter.
   */
  public static void injectSignInApi(Object instance, ResendVerificationTask signInApi) {
    ((OtpVerificationPresenter) instance).signInApi = signInApi;
  }

  public static void injectForgotPasswordApi(
      Object instance, ForgotPasswordOtpTask forgotPasswordApi) {
    ((OtpVerificationPresenter) instance).forgotPasswordApi = forgotPasswordApi;
  }

  public static void injectOtpApi(Object instance, VerifyOtpTask otpApi) {
    ((OtpVerificationPresenter) instance).otpApi = otpApi;
  }
}
