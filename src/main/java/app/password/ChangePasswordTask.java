/*
 * Posts a change-password request for the current session id and reports the outcome through the
 * base class observer under the API_CHANGE_PASSWORD tag, subscribing and observing on the shared
 * schedulers.
 */
package app.password;

import app.network.request.RxSchedulers;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.user.profile.ChangePasswordRequest;

public class ChangePasswordTask extends ApiRequest {

    @Override
    public void execute(int what, Object request, ApiResponseListener listener) {
        // Any other request object throws ClassCastException here.
        ChangePasswordRequest params = (ChangePasswordRequest) request;

        mDisposable = mAPIService.postNewPasswordResponse(getSessionId(), params)
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_CHANGE_PASSWORD"));
    }
}
