package app.api.request;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.ApiParams;

import app.network.request.RxSchedulers;

public class ElasticSearchScrollRequest extends ApiRequest {

    /**
     * @Param item Object, cast your data to the API type
     * @Param listener Listener for response
     */
    @Override
    public void execute(int type, Object item, ApiResponseListener listener) {

        // A non-ApiParams item sends nothing and leaves the listener uncalled.
        if (item instanceof ApiParams) {
            ApiParams apiParams = (ApiParams) item;

            // Same key "API_INFINITE_SCROLL" as InfiniteScrollRequest, so responses from both
            // share one tag; the disposable is kept so that unSubscribe can cancel the call.
            mDisposable = mAPIService.getInfiniteScrollElasticSearchItems(apiParams.getContentId(), "r1", apiParams.getmPortalState(), apiParams.getSelectedLanguage())
                    .subscribeOn(RxSchedulers.subscribeScheduler()).observeOn(RxSchedulers.observeScheduler())
                    .subscribeWith(super.getResponseObserver(listener, "API_INFINITE_SCROLL"));
        }
    }
}
