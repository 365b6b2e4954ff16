package com.tallatix.android.ui.user.login.otp;

import app.core.ViewUtils;
import javax.inject.Provider;

/**
 * Static setters that write fields on the fragment directly, without any checks.
 */
public final class OtpVerificationFragmentMembersInjector
    implements dagger.MembersInjector<OtpVerificationFragment> {
  private final Provider<Object> viewProvider;
  private final Provider<ViewUtils> preferencesProvider;

  public OtpVerificationFragmentMembersInjector(Provider<Object> viewProvider,
    Provider<ViewUtils> preferencesProvider) {
    this.viewProvider = viewProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(OtpVerificationFragment instance) {
    injectView(instance, viewProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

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
