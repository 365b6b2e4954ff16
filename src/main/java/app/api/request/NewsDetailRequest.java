/*
 * Requests a news detail by detail link and content id, along with the infinite-scroll item index
 * and portal state, and reports it under the API_NEWS_DETAIL key. The disposable is stored in
 * mDisposable.
 */
package app.api.request;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.ApiParams;

import app.network.request.RxSchedulers;

public class NewsDetailRequest extends ApiRequest {

    /**
     * @Param item Object, cast your data to the API type
     * @Param listener Listener for response
     */
    @SuppressWarnings("CheckResult")
    @Override
    public void execute(int type, Object item, ApiResponseListener listener) {

        if (item instanceof ApiParams) {
            ApiParams apiParams = (ApiParams) item;

            // The index is sent as text, so an index of 3 becomes "3".
            mDisposable = mAPIService.requestNewsDetail(apiParams.getDetailLink(), apiParams.getContentId(), String.valueOf(apiParams.getInfiniteItemIndex()), apiParams.getmPortalState())
                    .subscribeOn(RxSchedulers.subscribeScheduler()).observeOn(RxSchedulers.observeScheduler())
                    .subscribeWith(super.getResponseObserver(listener, "API_NEWS_DETAIL"));

        }

    }
}
