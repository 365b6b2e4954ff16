/*
 * Each callback takes one reply object and returns nothing. The session callbacks come from
 * SessionView, which this interface extends.
 */
package contract;

import com.tallatix.android.io.model.login.signin.GuestSignInResponse;
import com.tallatix.android.io.model.login.signin.SignInResponse;

import session.SessionView;

/**
 * View side of the sign-in presenter: the onsite sign-in reply, the social (external) sign-in reply
 * and the end of the preference migration after a first login.
 */
public interface LoginView extends SessionView {

    void setSignInResponse(SignInResponse response);

    void onGuestSignIn(GuestSignInResponse response);

    /**
     * The guest preferences were moved to the new account.
     */
    void onFirstLogin();
}
