/*
 * Sends a NotificationUpdateBody to update the session's notification categories, using the same
 * scheduler and response-observer path as the other request tasks.
 */
package preferences;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.notification.NotificationUpdateBody;

import app.network.request.RxSchedulers;

public class NotificationCategoryUpdateTask extends ApiRequest {

    @Override
    public void execute(int requestType, Object data, ApiResponseListener listener) {
        // Null or wrongly typed data returns without making a request, so the listener is never
        // called.
        if(data == null || !(data instanceof NotificationUpdateBody))
            return;
        // The body is passed as the payload and is also the source of the language code, state and
        // replicate-flag arguments.
        mDisposable = mAPIService.updateNotificationCategories(getSessionId(), (NotificationUpdateBody) data, ((NotificationUpdateBody) data).getLangugaeCode(), ((NotificationUpdateBody) data).getState(), ((NotificationUpdateBody) data).isReplicate())
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_NOTIFICATION_CATEGORY_UPDATE")
                );
    }

}
