/*
 * ParamsApiRequest that prepares the given ApiParams, then requests the top menu by menu link and
 * selected language on RxSchedulers threads, tagging results API_TOP_MENU.
 */
package catalogrequest;

import app.base.ParamsApiRequest;
import app.network.request.RxSchedulers;

import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.ApiParams;

/**
 * Fetches the top menu catalog named by the params' menu link, with its nested items, as a
 * CatalogSection: one tab per item.
 */
public class CatalogRequest extends ParamsApiRequest {

    @Override
    public void execute(int type, Object item, ApiResponseListener listener) {
        ApiParams params = (ApiParams) item;
        // Runs before the params are read, so anything prepareParams sets is already in place for
        // the request.
        prepareParams(params);
        mDisposable = mAPIService.getTopMenuItems(params.getMenuLink(), true, false, params.getSelectedLanguage())
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(getResponseObserver(listener, "API_TOP_MENU"));
    }
}
