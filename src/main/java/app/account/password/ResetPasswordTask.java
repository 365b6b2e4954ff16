/*
 * Sends a mobile password-reset request when the tag is a ResetPasswordRequest, running the call
 * on the I/O scheduler and delivering the response to the listener on the main thread.
 */
package app.account.password;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.login.msisdn.ResetPasswordRequest;

import app.network.request.RxSchedulers;

public class ResetPasswordTask extends ApiRequest {

    @Override
    public void execute(int requestCode, Object tag, ApiResponseListener listener) {

        // Any other tag, null included, sends nothing and leaves mDisposable as it was.
        if(tag != null && tag instanceof ResetPasswordRequest){

            mDisposable = mAPIService.postMobileResetPassword((ResetPasswordRequest) tag).subscribeOn(RxSchedulers.subscribeScheduler())
                    .observeOn(RxSchedulers.observeScheduler())
                    .subscribeWith(super.getResponseObserver(listener,  "API_RESET_PASSWORD"));
        }

    }

}
