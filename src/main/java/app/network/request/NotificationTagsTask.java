/*
 * Requests notification tags for the session and for the language and region carried in an
 * ApiParams tag, and getData turns a returned list into a NotificationTagMap.
 */
package app.network.request;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.ApiParams;

import app.catalog.NotificationTagMap;

import java.util.List;

public class NotificationTagsTask extends ApiRequest {

    @Override
    public <T> Object getData(T items) {

        // Any input that is not a List, null included, yields null; a list is passed to
        // addNotificationTags as a raw List with no element check.
        if(items instanceof List) {
            NotificationTagMap notificationTagMap = new NotificationTagMap();
            notificationTagMap.addNotificationTags((List) items);
            return notificationTagMap;
        }

        return null;
    }

    @Override
    public void execute(int responseCode, Object tag, ApiResponseListener listener) {

        // Other tags send no request and leave mDisposable as it was.
        if(tag instanceof ApiParams) {

            mDisposable = mAPIService.getNotificationTags(getSessionId(), ((ApiParams) tag).getSelectedLanguage(),((ApiParams) tag).getSelectedStateOrCity())
                    .subscribeOn(RxSchedulers.subscribeScheduler())
                    .observeOn(RxSchedulers.observeScheduler())
                    .subscribeWith(super.getResponseObserver(listener,  "API_NOTIFICATION_TAGS")) ;
        }
    }
}
