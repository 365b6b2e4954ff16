package app.api.request;

import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.ApiParams;

import app.api.handler.CachedListHandler;
import app.network.request.RxSchedulers;

public class FoodDetailRequest extends CachedListHandler {

    /**
     * @Param item Object, cast your data to the API type
     * @Param listener Listener for response
     */
    @SuppressWarnings("CheckResult")
    @Override
    public void execute(int type, Object item, ApiResponseListener listener) {

        // The cast throws on a non-ApiParams item; there is no type guard as in the news and
        // scroll requests.
        ApiParams apiParams = (ApiParams) item;

        // An empty detail reports this key in its error.
        setRequestKey("API_FOOD_DETAIL");

        // Four values are passed in a fixed order: detail link, state or city, language, content
        // id; swapping them changes the request silently.
        mDisposable = mAPIService.getFoodDetailContent(apiParams.getDetailLink(),apiParams.getSelectedStateOrCity(),apiParams.getSelectedLanguage(),apiParams.getContentId())
                .subscribeOn(RxSchedulers.subscribeScheduler()).observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_FOOD_DETAIL"));
    }
}
