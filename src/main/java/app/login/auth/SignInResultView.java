/*
 * Receives sign-in outcomes: a regular or guest response on success, or a callback with no
 * arguments on failure.
 */
package app.login.auth;

import com.tallatix.android.io.model.login.signin.GuestSignInResponse;
import com.tallatix.android.io.model.login.signin.SignInResponse;
import session.SessionView;

public interface SignInResultView extends SessionView {
    void onSignInSuccess(SignInResponse signInResponse);

    void onGuestSignInSuccess(GuestSignInResponse guestSignInResponse);

    void onSignInFailed();
}
