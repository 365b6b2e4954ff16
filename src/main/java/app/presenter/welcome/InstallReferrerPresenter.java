/*
 * Reports the install referrer without waiting: sendInstallReferrer logs the request's printData,
 * then runs execute, which posts it through the API service on the RxSchedulers threads. The
 * result reaches a listener that only logs it, and the subscription is kept in mDisposable.
 */
package app.presenter.welcome;

import app.logging.Logger;
import app.network.request.RxSchedulers;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.welcome.InstallReferRequest;

/**
 * Reports the app installation with its install referrer (POST app_installation). The answer is
 * only logged; nothing on screen waits for it.
 */
public class InstallReferrerPresenter extends ApiRequest implements ReferrerRequestHandler {

    private static final String TAG = InstallReferrerPresenter.class.getSimpleName();

    @Override
    public void sendInstallReferrer(InstallReferRequest data) {
        Logger.debug(TAG, data.printData());
        // The request code 1 is not read by execute; only the params and the listener are used.
        execute(1, data, new ApiResponseListener() {
            @Override
            public void onSuccess(Object response) {
                Logger.debug(TAG, "install referrer sent");
            }

            @Override
            public void onError(ApiError2 error) {
                Logger.error(TAG, "install referrer not sent: " + error.getMessage());
            }
        });
    }

    @Override
    public void execute(int callName, Object params, ApiResponseListener listener) {
        // params must be an InstallReferRequest or the cast throws; the observer tags results with
        // API_INSTALL_REFERRER.
        mDisposable = mAPIService.submitInstallReferer((InstallReferRequest) params)
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(getResponseObserver(listener, "API_INSTALL_REFERRER"));
    }

    /**
     * Holds no view, so there is nothing to drop; a report still in flight is left to finish.
     */
    @Override
    public void onDestroy() {
    }
}
