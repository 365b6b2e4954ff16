/*
 * Starts the infinite-scroll fetch for a content id with the portal state and the fixed value
 * "r1", and delivers the result through the base class's observer under the API_INFINITE_SCROLL
 * key.
 */
package app.api.request;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.ApiParams;

import app.network.request.RxSchedulers;

public class InfiniteScrollRequest extends ApiRequest {

    /**
     * @Param item Object, cast your data to the API type
     * @Param listener Listener for response
     */
    @Override
    public void execute(int type, Object item, ApiResponseListener listener) {

        // An item that is null or not ApiParams makes execute return without any request or
        // listener callback.
        if (item instanceof ApiParams) {
            ApiParams apiParams = (ApiParams) item;

            mAPIService.getInfiniteScrollItems(apiParams.getContentId(), "r1", apiParams.getmPortalState())
                    .subscribeOn(RxSchedulers.subscribeScheduler()).observeOn(RxSchedulers.observeScheduler())
                    .subscribeWith(super.getResponseObserver(listener, "API_INFINITE_SCROLL"));
        }
    }
}
