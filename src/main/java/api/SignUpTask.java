/*
 * Registers a new user from the same SignInRequestBody type that sign-in uses and reports the
 * result under the API_SIGN_UP tag.
 */
package api;

import app.network.request.RxSchedulers;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.login.signin.SignInRequestBody;

public class SignUpTask extends ApiRequest {
    @Override
    public void execute(int action, Object request, ApiResponseListener listener) {
        // A request of any other type, including null, starts no call and leaves the listener
        // without a callback.
        if(request instanceof SignInRequestBody){
            mDisposable=mAPIService.signUpUser((SignInRequestBody) request)
                    .subscribeOn(RxSchedulers.subscribeScheduler())
                    .observeOn(RxSchedulers.observeScheduler())
                    .subscribeWith(super.getResponseObserver(listener, "API_SIGN_UP"));
        }

    }

}
