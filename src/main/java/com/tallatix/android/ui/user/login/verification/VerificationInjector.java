/*
 * Declares the three injection entry points: each fragment calls its own once after building the
 * component, and the presenter calls injectPresenter from its constructor.
 */
package com.tallatix.android.ui.user.login.verification;

interface VerificationInjector {
    void injectVerificationFragment(EmailVerificationFragment fragment);

    void injectPresenter(VerificationPresenterImpl verificationPresenter);

    void injectPendingVerificationFragment(EmailPendingVerificationFragment emailPendingVerificationFragment);
}
