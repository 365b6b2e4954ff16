/*
 * Fills two hooks of ApiRequest: execute starts the list call, and getData turns the reply body
 * into the object the listener receives. A NotificationList is built only when the reply has at
 * least one item.
 */
package notifications;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.notification.Notifications;

import app.catalog.NotificationList;
import app.network.request.RxSchedulers;

/**
 * Fetches the session's in-app notifications in the language carried by the ApiParams.
 */
public class NotificationListTask extends ApiRequest {

    @Override
    public void execute(int requestType, Object data, ApiResponseListener listener) {
        // Any data that is not ApiParams makes no call, and the listener is never notified.
        if (data instanceof ApiParams) {
            // Only the selected language is read from the ApiParams; the session id comes from the
            // base class.
            mDisposable = mAPIService.getNotificationList(getSessionId(), ((ApiParams) data).getSelectedLanguage())
                    .subscribeOn(RxSchedulers.subscribeScheduler())
                    .observeOn(RxSchedulers.observeScheduler())
                    .subscribeWith(super.getResponseObserver(listener, "API_NOTIFICATION_LIST"));
        }
    }

    /**
     * Wraps the reply in a NotificationList; a reply without data or with no items yields null,
     * which is reported as no data found and shows the empty inbox.
     */
    @Override
    public <T> Object getData(T body) {
        // Any body that is not Notifications, null included, falls through and yields null.
        if (body instanceof Notifications) {
            Notifications notifications = (Notifications) body;
            // The checks stop at the first null, so a reply without data or items raises no
            // exception. For example, data with zero items gives null, and data with one item
            // gives a NotificationList.
            if (notifications.getData() != null && notifications.getData().getItems() != null
                    && !notifications.getData().getItems().isEmpty()) {
                return new NotificationList(notifications);
            }
        }
        return null;
    }
}
