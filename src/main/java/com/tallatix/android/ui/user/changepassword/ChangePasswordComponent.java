/*
 * Declares the single injection entry point that fills a ChangePasswordFragment's injected fields.
 */
package com.tallatix.android.ui.user.changepassword;

interface ChangePasswordComponent {
  void inject(ChangePasswordFragment activity);
}
