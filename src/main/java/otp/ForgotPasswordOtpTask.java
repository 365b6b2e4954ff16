/*
 * Sends a forgot-password OTP verification to the API service. The work runs on the subscribe
 * scheduler and the result is delivered on the observe scheduler. The result reaches the listener
 * through the base observer tagged "API_VERIFY_RESET_PASSWORD_OTP", and the subscription is stored
 * in mDisposable.
 */
package otp;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.login.msisdn.ForgotPasswordOtpRequest;

import app.network.request.RxSchedulers;

public class ForgotPasswordOtpTask extends ApiRequest {

    @Override
    public void execute(int requestCode, Object requestData,
                        ApiResponseListener apiResponseListener) {
        // Any other kind of request data is silently ignored: no call is made and the listener is
        // never invoked. The requestCode is not used.
        if(requestData instanceof ForgotPasswordOtpRequest) {
            mDisposable = mAPIService.verifyForgotPasswordOtp((ForgotPasswordOtpRequest) requestData)
                    .subscribeOn(RxSchedulers.subscribeScheduler())
                    .observeOn(RxSchedulers.observeScheduler())
                    .subscribeWith(super.getResponseObserver(apiResponseListener, "API_VERIFY_RESET_PASSWORD_OTP"));
        }
    }
}
