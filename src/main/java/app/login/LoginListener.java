/*
 * Receives a filled user on success, or a type-only user with an error message.
 */
package app.login;

import com.tallatix.android.io.model.user.login.LoginUser;

public interface LoginListener {
    void onLoginSuccess(LoginUser user);

    void onLoginRequested(LoginUser user, String errorMessage);
}
