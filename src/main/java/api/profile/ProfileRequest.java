/*
 * Posts the String body as a profile request, where any other body type throws ClassCastException.
 * The reply goes through ApiRequest's shared observer under "API_PROFILE_DATA" on RxSchedulers'
 * threads.
 */
package api.profile;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;

import app.network.request.RxSchedulers;

public class ProfileRequest extends ApiRequest {

    @Override
    public void execute(int type, Object requestBody, ApiResponseListener listener) {
        mDisposable = mAPIService.postProfileResponse((String) requestBody)
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_PROFILE_DATA"));
    }
}
