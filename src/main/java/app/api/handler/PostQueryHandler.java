/*
 * Sends a post-query model to the API under the post-query catalog id from AppConfig, subscribing
 * and observing on the RxSchedulers schedulers and reporting through the base observer tagged
 * "API_POST_QUERY".
 */
package app.api.handler;

import androidx.annotation.NonNull;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.PostQueryPostModel;

import app.network.request.RxSchedulers;

import app.core.AppConfig;

public class PostQueryHandler extends ApiRequest {
    @Override
    public void execute(int action, Object obj, @NonNull ApiResponseListener listener) {

        // The cast throws ClassCastException if obj is not a PostQueryPostModel.
        PostQueryPostModel postModel = (PostQueryPostModel) obj;

        mDisposable = mAPIService.postQueryDetails(AppConfig.getInstance().getPostQueryCatalogId(), postModel)
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribeWith(super.getResponseObserver(listener, "API_POST_QUERY"));
    }
}
