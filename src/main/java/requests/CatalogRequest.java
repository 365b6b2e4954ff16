/*
 * Builds the side-menu request from ApiParams and runs it on the subscribe scheduler, with results
 * on the observe scheduler under the tag API_RIGHT_MENU. getData maps a ListResponse to a RowList
 * using the current signed-in state.
 */
package requests;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.catalog.ListResponse;

import app.catalog.RowList;
import app.network.request.RxSchedulers;

/**
 * Fetches the right menu catalog named by the params' menu link, with its nested items, and maps
 * it to a RowList; items meant for signed-in users are kept only for a signed-in user.
 */
public class CatalogRequest extends ApiRequest {

    /**
     * @Param item ApiParams carrying the menu link, language and portal state
     * @Param listener Listener for response
     */
    @Override
    public void execute(int type, Object item, ApiResponseListener listener) {
        // A non-ApiParams item is skipped without notifying the listener.
        if (item instanceof ApiParams) {
            ApiParams apiParams = (ApiParams) item;
            // The two boolean flags and the string "true" are passed unchanged; only the menu
            // link, language and portal state come from the params. Each call replaces
            // mDisposable.
            mDisposable = mAPIService.getSideMenuItems(apiParams.getMenuLink(), true, false,
                    apiParams.getSelectedLanguage(), "true", apiParams.getmPortalState())
                    .subscribeOn(RxSchedulers.subscribeScheduler())
                    .observeOn(RxSchedulers.observeScheduler())
                    .subscribeWith(getResponseObserver(listener, "API_RIGHT_MENU"));
        }
    }

    @Override
    public <T> Object getData(T response) {
        // The cast is unchecked, so the response must be a ListResponse.
        ListResponse data = (ListResponse) response;
        // A response without a data block or without items gives null.
        if (data.getData() != null && data.getData().getCatalogListItems() != null) {
            return new RowList(data.getData(), isLoggedInUser());
        }
        return null;
    }
}
