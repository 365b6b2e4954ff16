/*
 * Fetches the adaptive URL given at construction; execute ignores its request type and tag, runs
 * the call on the I/O scheduler and reports to the listener on the main thread.
 */
package app.network.request;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;

public class AdaptiveUrlTask extends ApiRequest {
    private String adaptiveUrl;

    public AdaptiveUrlTask(String adaptiveUrl) {
        this.adaptiveUrl = adaptiveUrl;
    }

    @Override
    public void execute (int requestType, Object tag, ApiResponseListener listener) {

        mDisposable = mAPIService.getAdaptiveUrl(adaptiveUrl)
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_ADAPTIVE_URL")) ;
    }
}
