/*
 * Contract the verification screens call to ask for another verification email; it also receives
 * lifecycle callbacks.
 */
package com.tallatix.android.ui.user.login.verification;

import app.mvp.LifecycleListener;

interface VerificationPresenter extends LifecycleListener {

    void sendVerificationEmail(String email);
}
