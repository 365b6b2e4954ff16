/*
 * Builds the panchang call in the request's language, runs it on the shared Rx schedulers and
 * keeps the subscription in mDisposable. The reply or error reaches the listener through the
 * observer tagged API_HOROSCOPE_PANCHANG.
 */
package horoscopeapi;

import app.network.request.RxSchedulers;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.horoscope.HoroScopeRequest;

/**
 * Loads the panchang rows (List of KeyValuePair) in the request's language.
 */
public class HoroscopeListTask extends ApiRequest {

    @SuppressWarnings("CheckResult")
    @Override
    public void execute(int requestCode, Object data, ApiResponseListener listener) {
        // The cast throws ClassCastException for any data that is not a HoroScopeRequest. Only the
        // language is read from it; the sun sign is not sent.
        HoroScopeRequest request = (HoroScopeRequest) data;
        // The URL is the configured base, or the default, with "panchang" appended and no slash
        // added.
        mDisposable = mAPIService.getHoroscopePanchang(System.getProperty("tallatix.horoscope.url", "https://horoscope.example/") + "panchang", request.getLangugae())
                .subscribeOn(RxSchedulers.subscribeScheduler()).observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_HOROSCOPE_PANCHANG"));
    }
}
