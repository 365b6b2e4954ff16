/*
 * Copies a view object and a ViewUtils onto the fields of an OtpVerificationFragment. It does this
 * either through injectMembers with two providers or through the static setters, which
 * OtpVerificationComponent calls directly.
 */
package com.tallatix.android.ui.user.login.otp;

import app.core.ViewUtils;
import javax.inject.Provider;

public final class OtpVerificationFragmentMembersInjector
    implements dagger.MembersInjector<OtpVerificationFragment> {
  /**
   * Typed as Object, so injectOtpPresenter must cast. A provider yielding anything but an
   * OtpVerificationView throws ClassCastException during injection.
   */
  private final Provider<Object> viewProvider;
  private final Provider<ViewUtils> preferencesProvider;

  public OtpVerificationFragmentMembersInjector(Provider<Object> viewProvider,
    Provider<ViewUtils> preferencesProvider) {
    this.viewProvider = viewProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(OtpVerificationFragment instance) {
    injectOtpPresenter(instance, viewProvider.get());
    injectUserPreferences(instance, preferencesProvider.get());
  }

  public static void injectOtpPresenter(OtpVerificationFragment instance, Object view) {
    instance.otpPresenter = (OtpVerificationView) view;
  }

  public static void injectUserPreferences(OtpVerificationFragment instance, ViewUtils preferences) {
    instance.userPreferences = preferences;
  }
}
