/*
 * Sends one config call for the version String, runs it on the shared Rx schedulers and reports
 * through the observer tagged API_CONFIG. The subscription is kept in the inherited mDisposable.
 */
package interactor;

import app.network.request.RxSchedulers;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;

/**
 * Fetches the app configuration (links, region lists, ad type, version check) for the installed
 * app version passed as params.
 */
public class ConfigInteractor extends ApiRequest {

    @Override
    public void execute(int callName, Object params, ApiResponseListener listener) {
        // params must be a String: any other type throws ClassCastException, while null passes
        // through to the service call. callName is not used.
        mDisposable = mAPIService.getConfigResponse((String) params)
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(getResponseObserver(listener, "API_CONFIG"));
    }
}
