/*
 * Asks the API to resend the verification link for the account in a SignInRequestBody and reports
 * the result under the API_RESEND_VERIFICATION_LINK tag.
 */
package api;

import app.network.request.RxSchedulers;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.login.signin.SignInRequestBody;

public class ResendVerificationTask extends ApiRequest {
    @Override
    public void execute(int action, Object request, ApiResponseListener listener) {
        // A null or other request type is ignored, and the listener gets no callback.
        if(request!=null && request instanceof SignInRequestBody){
            mDisposable=mAPIService.resendVerificationLink((SignInRequestBody)request)
                    .subscribeOn(RxSchedulers.subscribeScheduler())
                    .observeOn(RxSchedulers.observeScheduler())
                    .subscribeWith(super.getResponseObserver(listener, "API_RESEND_VERIFICATION_LINK"));
        }
    }
}
