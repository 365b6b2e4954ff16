/*
 * Posts a feedback model under the catalog id from AppConfig. The call runs on the subscribe
 * scheduler, and results reach the listener on the observe scheduler through the base class's
 * response observer.
 */
package preferences;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.FeedbackPostModel;

import app.core.AppConfig;

import app.network.request.RxSchedulers;

public class FeedbackPostTask extends ApiRequest {

    @Override
    public void execute(int requestType, Object data, ApiResponseListener listener) {

        // The cast throws ClassCastException unless data is a FeedbackPostModel. requestType is
        // not used.
        FeedbackPostModel postModel = (FeedbackPostModel) data;

        mDisposable = mAPIService.postFeedbackDetails(AppConfig.getInstance().getFeedbackCatalogId(), postModel)
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_FEEDBACK")
                );
    }

}
