/*
 * Requests one page of a gallery's detail by friendly id, page and page size, and wraps a
 * GalleryItemModel response's data in a GalleryPage. execute passes the portal state along with
 * two fixed arguments. getData converts the result that arrives through the base class's observer.
 */
package app.api.request;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.GalleryItemModel;

import app.catalog.GalleryPage;
import app.network.request.RxSchedulers;

public class GalleryDetailRequest extends ApiRequest {

    /**
     * @Param item Object, cast your data to the API type
     * @Param listener Listener for response
     */
    @SuppressWarnings({"CheckResult", "unchecked"})
    @Override
    public void execute(int type, Object item, ApiResponseListener listener) {

        ApiParams apiParams = (ApiParams) item;

        mAPIService.requestGalleryDetail(
                apiParams.getFriendlyId(),
                apiParams.getPage(),
                apiParams.getPageSize(),
                0,
                apiParams.getmPortalState(),
                true)
                .subscribeOn(RxSchedulers.subscribeScheduler()).observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_GALLERY_DETAIL"));
    }

    @Override
    public <T> Object getData(T response) {
        // instanceof is false for null and for any other response type, so both cases fall through
        // to null.
        if (response instanceof GalleryItemModel) {
            return new GalleryPage(((GalleryItemModel) response).getData());
        }
        return null;
    }
}
