/*
 * Sends one clear-notifications call for the current session id, with a ClearNotificationBody
 * carrying an auth token. It runs on the shared Rx schedulers and reports through the observer
 * tagged API_CLEAR_NOTIFICATION. The requestType and data arguments are not used.
 */
package notifications;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.notification.ClearNotificationBody;

import app.network.request.RxSchedulers;

/**
 * Clears the session's in-app notifications, leaving the list in its default, empty state.
 */
public class DefaultNotificationTask extends ApiRequest {

    @Override
    public void execute(int requestType, Object data, ApiResponseListener listener) {
        ClearNotificationBody body = new ClearNotificationBody();
        body.setAuthToken("YOUR_AUTH_TOKEN");
        // getSessionId comes from the base ApiRequest. The subscription is kept in mDisposable and
        // replaces any earlier one.
        mDisposable = mAPIService.clearNotificationList(getSessionId(), body)
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_CLEAR_NOTIFICATION"));
    }
}
