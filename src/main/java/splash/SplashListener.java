/*
 * Splash screen contract: the session view's calls plus one callback that delivers the guest
 * sign-in result.
 */
package splash;

import com.tallatix.android.io.model.login.signin.GuestSignInResponse;

import session.SessionView;

/**
 * View side of the splash session presenter: the guest session from the device sign-in, then the
 * push tags of the session.
 */
public interface SplashListener extends SessionView {

    /**
     * SplashPresenter calls this only with a GuestSignInResponse, and only while the view is still
     * attached.
     */
    void onGuestSignIn(GuestSignInResponse guestSignInResponse);
}
