/*
 * Builds the weekly-horoscope call from a HoroScopeRequest, runs it on the shared Rx schedulers
 * and keeps the subscription in mDisposable. The reply or error reaches the listener through the
 * observer tagged API_HOROSCOPE_WEEKLY.
 */
package horoscopeapi;

import app.network.request.RxSchedulers;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.horoscope.HoroScopeRequest;

/**
 * Loads the weekly horoscope (List of HoroscopeItem) for the request's sun sign.
 */
public class WeeklyHoroscopeTask extends ApiRequest {

    @SuppressWarnings("CheckResult")
    @Override
    public void execute(int requestCode, Object data, ApiResponseListener listener) {
        // The cast throws ClassCastException for any data that is not a HoroScopeRequest.
        HoroScopeRequest request = (HoroScopeRequest) data;
        // This uses the same service method as the daily task. Only the appended path segment
        // "weekly" and the observer tag differ.
        mDisposable = mAPIService.getDailyHorocope(System.getProperty("tallatix.horoscope.url", "https://horoscope.example/") + "weekly", request.getLangugae(),
                request.getSunsign())
                .subscribeOn(RxSchedulers.subscribeScheduler()).observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_HOROSCOPE_WEEKLY"));
    }
}
