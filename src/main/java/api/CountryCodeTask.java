/*
 * Fetches the country code from the API service with no request body, off the calling thread, and
 * reports the outcome to the listener under the API_COUNTRY_CODE tag.
 */
package api;

import app.network.request.RxSchedulers;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;

public class CountryCodeTask extends ApiRequest {
    @Override
    public void execute(int action, Object request, ApiResponseListener listener) {
        mAPIService.getCountryCode()
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_COUNTRY_CODE"));
    }
}
