package api.profile;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.user.profile.ProfileUpdateRequestModel;

import app.network.request.RxSchedulers;

/**
 * Sends profile updates with the current session id, or with the session id given (an account
 * whose session is not stored yet).
 */
public class ProfileUploadRequest extends ApiRequest {

    private final String sessionId;

    public ProfileUploadRequest() {
        this(null);
    }

    public ProfileUploadRequest(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void execute(int type, Object requestBody, ApiResponseListener listener) {
        // The cast throws ClassCastException for any body that is not a ProfileUpdateRequestModel.
        ProfileUpdateRequestModel model = (ProfileUpdateRequestModel) requestBody;
        mDisposable = mAPIService.postProfileUploadResponse(sessionId != null ? sessionId : getSessionId(), model)
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_PROFILE_DATA_UPLOAD"));
    }
}
