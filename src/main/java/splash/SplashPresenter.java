/*
 * validateSession builds a guest sign-in from the device id and AppConfig's getCountryCode2 value,
 * runs GuestSignInTask and forwards a successful response to the view. Failures go to
 * ApiErrorHandler with this presenter as the error callback. onDestroy clears the view, so a late
 * reply is dropped.
 */
package splash;

import api.GuestSignInTask;
import app.core.AppConfig;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.login.signin.GuestSignIn;
import com.tallatix.android.io.model.login.signin.GuestSignInResponse;

import session.SessionPresenterBase;

/**
 * Session presenter of the splash: signs the device in as a guest when there is no session, and
 * loads the push tags of the session (loadSession).
 */
public class SplashPresenter extends SessionPresenterBase {

    /**
     * Kept typed as SplashListener, alongside the view given to the base class, so that
     * onGuestSignIn can be called.
     */
    private SplashListener view;

    public SplashPresenter(SplashListener view) {
        super(view);
        this.view = view;
    }

    /**
     * Signs in a guest user identified by the device id, in the detected country.
     */
    public void validateSession(String androidId) {
        GuestSignIn guestSignIn = new GuestSignIn("YOUR_AUTH_TOKEN",
                new GuestSignIn.GuestSignInUser(androidId, AppConfig.getInstance().getCountryCode2()));
        new GuestSignInTask().execute(1, guestSignIn, new ApiResponseListener() {
            @Override
            public void onError(ApiError2 apiError) {
                ApiErrorHandler.getInstance().handleError(apiError, SplashPresenter.this);
            }

            @Override
            public void onSuccess(Object object) {
                // A reply of any other type, or one that arrives after onDestroy, is dropped
                // without telling anyone.
                if (view != null && object instanceof GuestSignInResponse) {
                    view.onGuestSignIn((GuestSignInResponse) object);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
