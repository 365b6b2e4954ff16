/*
 * The single entry point the component uses to fill a ForgotPassFragment.
 */
package com.tallatix.android.ui.user.login.forgotpassword;

interface ForgotPassInjector {
    void inject(ForgotPassFragment fragment);
}
