package app.api.request;

import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.ApiParams;

import app.api.handler.CachedListHandler;
import app.core.AppConfig;
import app.network.request.RxSchedulers;

public class FoodIngredientsRequest extends CachedListHandler {

    /**
     * @Param item Object, cast your data to the API type
     * @Param listener Listener for response
     */
    @SuppressWarnings("CheckResult")
    @Override
    public void execute(int type, Object item, ApiResponseListener listener) {

        // The cast throws ClassCastException if item is not ApiParams; apiParams is not read
        // below, so only the cast's type check matters here. The filters are the change-cuisine
        // catalog's sections.
        ApiParams apiParams = (ApiParams) item;

        // The request key is set before subscribing so the cached handler can file this response
        // under the same name passed to the observer.
        setRequestKey("API_FOOD_INGREDIENTS");

        mDisposable = mAPIService.fetchMockFoodCuisineData(System.getProperty("tallatix.mockcatalog.url", "http://mock-catalog.example/") + "catalog_lists/"+ AppConfig.getInstance().getChangeCuisineCatalog())
                .subscribeOn(RxSchedulers.subscribeScheduler()).observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_FOOD_INGREDIENTS"));

    }

}
