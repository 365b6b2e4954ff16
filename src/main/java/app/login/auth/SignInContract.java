/*
 * Declares the sign-in actions: signing in with a request body or with a user name and password,
 * showing loading, and reporting a logged-in user.
 */
package app.login.auth;

import com.tallatix.android.io.model.login.signin.SignInRequestBody;
import com.tallatix.android.io.model.user.login.LoginUser;
import session.SessionRequester;

public interface SignInContract extends SessionRequester {
    void signIn(SignInRequestBody signInRequestBody);
    void showLoading();

    void signInWithCredentials(String userName, String password);

    void loginSuccess(LoginUser loginRequest);
}
