/*
 * Fetches the food listing for a home link and language, and turns its response into an
 * ItemCollection of the catalog list items. execute starts the call, and the base class's response
 * observer delivers the result to the listener. getData is the conversion step, and it yields null
 * when the body has no data or no list.
 */
package app.api.request;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.catalog.ListResponse;

import app.catalog.ItemCollection;
import app.network.request.RxSchedulers;

public class FoodListingRequest extends ApiRequest {

    /**
     * @Param item Object, cast your data to the API type
     * @Param listener Listener for response
     */
    @SuppressWarnings("CheckResult")
    @Override
    public void execute(int type, Object item, ApiResponseListener listener) {

        // A non-ApiParams item throws ClassCastException here, before any call starts.
        ApiParams apiParams = (ApiParams) item;

        mDisposable = mAPIService.getFoodListingContent(apiParams.getHomeLink(), apiParams.getSelectedLanguage())
                .subscribeOn(RxSchedulers.subscribeScheduler()).observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_FOOD_INGREDIENTS"));
    }

    @Override
    public <T> Object getData(T response) {
        ListResponse data = (ListResponse) response;
        if (data.getData() != null && data.getData().getCatalogListItems() != null)
            return new ItemCollection(data.getData().getCatalogListItems(), true);
        else
            return null;
    }
}
