package com.tallatix.android.ui.user.login.otp;

import app.mvp.LifecycleListener;

/**
 * Actions the OTP screen can ask the presenter to perform.
 */
interface OtpVerificationView extends LifecycleListener {
  void sendMobileOtp(String mobileNo);

  void signInWithEmail(String emailId);

  void requestPasswordReset(String emailId);

  /**
   * Sends the password reset code again to the mobile number.
   */
  void resendPasswordReset(String mobileNo);
}
