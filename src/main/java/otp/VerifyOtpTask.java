/*
 * Verifies an OTP string through the API service. The call runs on the subscribe scheduler, and
 * its result is delivered to the listener on the observe scheduler through the base observer
 * tagged "API_VERIFY_OTP".
 */
package otp;

import android.text.TextUtils;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;

import app.network.request.RxSchedulers;

public class VerifyOtpTask extends ApiRequest {

    @Override
    public void execute(int requestCode, Object requestData,
                        ApiResponseListener apiResponseListener) {

        // Null, non-String or empty data makes no call and leaves the listener without a response.
        if(requestData instanceof String && !TextUtils.isEmpty((CharSequence) requestData)) {
            mDisposable = mAPIService.verifyOtp((String) requestData)
                    .subscribeOn(RxSchedulers.subscribeScheduler())
                    .observeOn(RxSchedulers.observeScheduler())
                    .subscribeWith(super.getResponseObserver(apiResponseListener, "API_VERIFY_OTP"));
        }
    }
}
