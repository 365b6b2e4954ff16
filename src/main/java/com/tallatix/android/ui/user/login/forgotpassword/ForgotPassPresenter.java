/*
 * Presenter contract: it accepts a sign-in request body and receives lifecycle callbacks through
 * LifecycleListener.
 */
package com.tallatix.android.ui.user.login.forgotpassword;

import app.mvp.LifecycleListener;

import com.tallatix.android.io.model.login.signin.SignInRequestBody;

interface ForgotPassPresenter extends LifecycleListener {
    void requestSignIn(SignInRequestBody signInRequestBody);

}
