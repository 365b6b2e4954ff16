/*
 * Posts a guest sign-in to the external sign-in endpoint off the calling thread and reports the
 * outcome to the listener under the API_GUEST_SIGN_IN tag.
 */
package api;

import app.network.request.RxSchedulers;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.login.signin.GuestSignIn;

public class GuestSignInTask extends ApiRequest {
    @Override
    public void execute(int action, Object request, ApiResponseListener listener) {
        // Callers must pass a GuestSignIn, because any other type fails this unchecked cast with
        // ClassCastException.
        mDisposable=mAPIService.postExternalSignIn((GuestSignIn) request)
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(getResponseObserver(listener, "API_GUEST_SIGN_IN"));
    }

}
