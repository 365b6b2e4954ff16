/*
 * Fetches banner info through the shared API service and reports it to the listener under the
 * label "API_BANNER_INFO". getData then passes on only BannerResult values.
 */
package banner;

import app.network.request.RxSchedulers;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.banner.BannerResult;

public class BannerInfoTask extends ApiRequest {

    @Override
    public void execute(int requestCode, Object data, ApiResponseListener listener) {
        // The call subscribes on the subscribe scheduler and delivers on the observe scheduler,
        // and the subscription is kept in mDisposable.
        mDisposable = mAPIService.getBannerInfo()
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(getResponseObserver(listener, "API_BANNER_INFO"));
    }

    @Override
    public <T> Object getData(T t) {
        // Any other type, or null, yields null.
        if (t != null && t instanceof BannerResult) {
            return t;
        }
        return null;
    }
}
