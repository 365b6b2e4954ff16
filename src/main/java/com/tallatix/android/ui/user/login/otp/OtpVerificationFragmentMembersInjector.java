package com.tallatix.android.ui.user.login.otp;

import app.core.ViewUtils;

/**
 * Static setters that write fields on the fragment directly, without any checks.
 */
public final class OtpVerificationFragmentMembersInjector
    implements dagger.MembersInjector<OtpVerificationFragment> {

  /**
   * The cast fails with ClassCastException if the object is not an OtpVerificationView.
   */
  public static void injectView(OtpVerificationFragment instance, Object view) {
    instance.otpPresenter = (OtpVerificationView) view;
  }

  public static void injectPreferences(OtpVerificationFragment instance, ViewUtils preferences) {
    instance.userPreferences = preferences;
  }
}
