/*
 * Presenter side of login. The requests it declares return nothing, and any results come back
 * through the view callbacks. It also inherits the session calls of SessionRequester.
 */
package contract;

import com.tallatix.android.io.model.login.signin.SignInRequestBody;
import com.tallatix.android.io.model.user.login.LoginUser;

import session.SessionRequester;

/**
 * Sign in with e-mail or mobile, sign in with a social account, and move the guest preferences to
 * the signed-in account.
 */
public interface LoginPresenterContract extends SessionRequester {

    void signIn(SignInRequestBody body);

    /**
     * Records a completed external (social) login.
     */
    void loginAsExternal();

    void guestSignIn(LoginUser user);

    void migratePreferences(String oldUserId, String prefValue);
}
