/*
 * Callbacks the OTP presenter drives, plus the injector that fills its tasks.
 */
package com.tallatix.android.ui.user.login.otp;

import app.mvp.CommentView;

interface OtpDependencies extends CommentView {

  OtpInjector presenter();

  void inject();

  void onOtpSent();
}
