/*
 * Lifecycle-aware contract for submitting a sign-in request body.
 */
package app.auth.signin;

import com.tallatix.android.io.model.login.signin.SignInRequestBody;

import app.mvp.LifecycleListener;

public interface SignInCallback extends LifecycleListener {

    void submitSignIn(SignInRequestBody model);
}
