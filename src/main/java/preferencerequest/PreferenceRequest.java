/*
 * Posts the preference model carried in the ApiParams for the session id in the same ApiParams. It
 * runs on the shared Rx schedulers and reports through the API_POST_PREFERENCES observer. The
 * screen argument is not used.
 */
package preferencerequest;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.ApiParams;

import app.network.request.RxSchedulers;

/**
 * Saves the user's preferences (language, state, cities, districts) for the session; the server
 * answers with the preferences as stored.
 */
public class PreferenceRequest extends ApiRequest {

    @Override
    public void execute(int screen, Object params, ApiResponseListener listener) {

        // The cast throws if the caller passes anything but ApiParams.
        ApiParams apiParams = (ApiParams) params;

        // The subscription is kept in mDisposable, and a second execute overwrites it with the new
        // call's subscription.
        mDisposable = mAPIService.postPreferences(apiParams.getSessionId(), apiParams.getPreferenceBaseUserModel())
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(getResponseObserver(listener, "API_POST_PREFERENCES"));
    }
}
