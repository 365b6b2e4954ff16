/*
 * ApiRequest that asks the API service for breaking news by home link, selected state or city and
 * language on RxSchedulers threads, keeping the call in mDisposable. getData converts a
 * ListResponse into a list of CatalogItemData, one per item.
 */
package banner;

import app.catalog.CatalogItemData;
import app.network.request.RxSchedulers;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.io.model.catalog.ListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the breaking-news list named by the params' home link, for their state and language,
 * and maps its items to catalog items.
 */
public class BreakingNewsTask extends ApiRequest {

    @Override
    public void execute(int requestCode, Object data, ApiResponseListener listener) {
        // The data argument must be an ApiParams or the cast throws; requestCode is not used.
        ApiParams params = (ApiParams) data;
        // Results reach the listener tagged API_BREAKING_NEWS.
        mDisposable = mAPIService.getBreakingNewsList(params.getHomeLink(), params.getSelectedStateOrCity(), params.getSelectedLanguage())
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(getResponseObserver(listener, "API_BREAKING_NEWS"));
    }

    @Override
    public <T> Object getData(T t) {
        ListResponse response = (ListResponse) t;
        // A list without items yields null, which the caller gets as a no-data error.
        if (response.getData() == null || response.getData().getCatalogListItems() == null
                || response.getData().getCatalogListItems().isEmpty()) {
            return null;
        }
        // Order is kept: each CatalogListItem is wrapped in a new CatalogItemData at the same
        // index, so three items give a three-element list.
        List<CatalogItemData> items = new ArrayList<>();
        for (CatalogListItem item : response.getData().getCatalogListItems()) {
            items.add(new CatalogItemData(item));
        }
        return items;
    }
}
