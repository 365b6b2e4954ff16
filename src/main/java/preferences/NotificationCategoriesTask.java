/*
 * Fetches notification categories for the session and for the language and state or city held in
 * ApiParams, then wraps a list response in a CategoryList.
 */
package preferences;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.ApiParams;

import app.catalog.CategoryList;

import app.network.request.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class NotificationCategoriesTask extends ApiRequest {

    @Override
    public void execute(int requestType, Object data, ApiResponseListener listener) {
        // data must be an ApiParams, or the cast throws. The resulting disposable is kept in the
        // inherited mDisposable.
        mDisposable = mAPIService.getNotificationCategories(getSessionId(), ((ApiParams) data).getSelectedLanguage(), ((ApiParams) data).getSelectedStateOrCity())
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_NOTIFICATION_CATEGORY")
                );
    }

    @Override
    public <T> Object getData(T body) {
        // Copies a list body into a fresh ArrayList before wrapping it in a CategoryList. Any
        // non-list body, including null, yields null.
        if (body instanceof List) {
            List catalogEntries = new ArrayList<>();
            catalogEntries.addAll((List) body);
            return new CategoryList(catalogEntries);
        }
        return null;
    }

}
