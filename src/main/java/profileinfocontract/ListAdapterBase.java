/*
 * Checks the birth date, shows progress, sends the profile through ProfileUploadRequest and ends
 * the progress on either outcome. Success goes straight to the view. Errors pass through
 * ApiErrorHandler with this presenter as the ErrorCallback, whose deliverError hides the progress
 * and shows the error. onDestroy drops the view, so late replies change nothing on screen.
 */
package profileinfocontract;

import android.text.TextUtils;

import api.profile.ProfileUploadRequest;
import app.core.ValidationErrorCode;
import app.mvp.LifecycleListener;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.user.profile.ProfileUpdateRequestModel;

/**
 * Updates the signed-in user's profile (name, e-mail, mobile, date of birth, gender, photo).
 */
public class ListAdapterBase implements LifecycleListener, ErrorCallback {
    private EventNames view;

    ListAdapterBase(EventNames view) {
        this.view = view;
    }

    /**
     * A date of birth is required; without one only the validation error is shown.
     */
    public void updateProfile(String name, String email, String mobileNumber, String birthdate, String gender, String imageUrl, String authToken) {
        // A null view, as after onDestroy, makes the whole call do nothing, not even the
        // validation check.
        if (view != null) {
            if (TextUtils.isEmpty(birthdate)) {
                view.showValidationError(ValidationErrorCode.DATE_OF_BIRTH_IS_EMPTY_CODE);
                return;
            }
            view.showProgress();
            // The User constructor takes imageUrl before gender, the reverse of this method's
            // parameter order.
            ProfileUpdateRequestModel.User user = new ProfileUpdateRequestModel.User(name, email, mobileNumber, birthdate, imageUrl, gender);
            new ProfileUploadRequest().execute(1, new ProfileUpdateRequestModel(authToken, user), new ApiResponseListener() {
                @Override
                public void onError(ApiError2 error) {
                    ApiErrorHandler.getInstance().handleError(error, ListAdapterBase.this);
                }

                @Override
                public void onSuccess(Object response) {
                    // Checked again because onDestroy may have run while the request was in
                    // flight.
                    if (view != null) {
                        view.hideProgress();
                        view.onProgressDismissed();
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
        // Every callback checks view for null, so clearing it is all the teardown they need.
        view = null;
    }
}
