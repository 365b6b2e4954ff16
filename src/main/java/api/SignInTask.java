/*
 * Posts sign-in credentials from a SignInRequestBody and reports the sign-in response to the
 * listener under the API_SIGN_IN tag.
 */
package api;

import app.network.request.RxSchedulers;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.login.signin.SignInRequestBody;

public class SignInTask extends ApiRequest {
    @Override
    public void execute(int action, Object request, ApiResponseListener listener) {
        // Without braces, this check guards the whole chained call below, so any other request
        // type starts no call and gets no callback.
        if(request instanceof SignInRequestBody)
        mDisposable=mAPIService.postSignInResponse((SignInRequestBody) request)
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_SIGN_IN"));

    }

}
