/*
 * Requests the language list from the API service, subscribing on one scheduler and observing on
 * another. Results go through the base class's response observer, tagged API_LANGUAGES, and the
 * subscription is kept in mDisposable.
 */
package app.language;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.catalog.ListResponse;

import app.catalog.LanguageTitleList;
import app.network.request.RxSchedulers;

public class LanguageListRequest extends ApiRequest {

    @Override
    public void execute(int taskId, Object requestData, ApiResponseListener listener) {
        mDisposable = mAPIService.getLanguageList()
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(getResponseObserver(listener,
                        "API_LANGUAGES"));
    }

    /**
     * Wraps the response's items in a LanguageTitleList. A null data block, null items or an empty
     * list all give null. The cast expects a ListResponse.
     */
    @Override
    public <T> Object getData(T response) {
        ListResponse data = (ListResponse) response;
        if (data.getData() != null && data.getData().getItems() != null && data.getData().getItems().size() > 0) {
            return new LanguageTitleList(data.getData().getItems());
        }
        return null;
    }
}
