/*
 * Posts a forgot-password request via the API service, running on the subscribe scheduler and
 * delivering on the observe scheduler to the listener under the API_FORGOT_PASSWORD tag.
 */
package app.auth.password;

import app.network.request.RxSchedulers;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.login.signin.SignInRequestBody;

/**
 * Command to Forgot Password. Uses Rx to query data.
 */
public class ForgotPasswordTask extends ApiRequest {

    @Override
    public void execute(int apiId, Object data, ApiResponseListener listener) {
        // The data argument must be a SignInRequestBody; anything else throws ClassCastException.
        SignInRequestBody model = (SignInRequestBody) data;
        mDisposable = mAPIService.postForgotPassword(model)
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(getResponseObserver(listener,
                        "API_FORGOT_PASSWORD"));
    }
}
