/*
 * registerGuest shows progress, builds a ProfileUpdateRequestModel from the given fields and sends
 * it with a ProfileUploadRequest bound to the session id. Success hides progress and calls
 * onGuestUserReady. Failure goes through ApiErrorHandler, which calls deliverError back to hide
 * progress and show the error. onDestroy drops the view, after which neither result touches the
 * UI.
 */
package preferences;

import api.profile.ProfileUploadRequest;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.user.profile.ProfileUpdateRequestModel;

import app.mvp.LifecycleListener;
import guest.GuestView;

/**
 * After a first social sign-in, sends the profile taken from the social account (name, e-mail,
 * photo) to the new account.
 */
public class GuestSignInPresenter implements LifecycleListener, ErrorCallback {
    private GuestView view;

    public GuestSignInPresenter(GuestView view) {
        this.view = view;
    }

    /**
     * Updates the account of the given session, which is not stored yet.
     */
    public void registerGuest(String name, String email, String mobileNumber, String birthdate, String gender, String imageUrl, String sessionId) {
        // Without a view nothing is sent, so a call after onDestroy does nothing.
        if (view != null) {
            view.showProgress();
            // The argument order differs from the method's own: imageUrl comes before gender here.
            ProfileUpdateRequestModel.User user = new ProfileUpdateRequestModel.User(name, email, mobileNumber, birthdate, imageUrl, gender);
            ProfileUpdateRequestModel model = new ProfileUpdateRequestModel("YOUR_AUTH_TOKEN", user);
            // The request object is not stored. A reply that arrives after onDestroy is handled by
            // the null checks in the callbacks.
            new ProfileUploadRequest(sessionId).execute(1, model, new ApiResponseListener() {
                @Override
                public void onError(ApiError2 apiError) {
                    // The handler resolves the error's messages and then calls deliverError on
                    // this presenter.
                    ApiErrorHandler.getInstance().handleError(apiError, GuestSignInPresenter.this);
                }

                @Override
                public void onSuccess(Object object) {
                    if (view != null) {
                        view.hideProgress();
                        view.onGuestUserReady();
                    }
                }
            });
        }
    }

    @Override
    public void deliverError(ApiError2 error) {
        if (view != null) {
            view.hideProgress();
            view.showError(error);
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
