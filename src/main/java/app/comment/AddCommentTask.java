/*
 * Posts a new comment by calling makeComment on the API service with a CommentAddRequestBody,
 * subscribing on one scheduler and observing on another, and reports the outcome to the listener
 * through the inherited response observer.
 */
package app.comment;

import app.network.request.RxSchedulers;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.comments.CommentAddRequestBody;

public class AddCommentTask extends ApiRequest {

    @Override
    public void execute(int requestCode, Object requestBody, final ApiResponseListener listener) {
        // Any other body type, including null, is ignored: no request is made and the listener is
        // never called.
        if(requestBody instanceof CommentAddRequestBody) {
            // The base URL comes from a system property, with a built-in default, and the endpoint
            // name is appended to it.
            mDisposable = mAPIService.makeComment(System.getProperty("tallatix.comments.url", "https://api.rchbl.com/v1/") + "makeComment", (CommentAddRequestBody) requestBody)
                    .subscribeOn(RxSchedulers.subscribeScheduler())
                    .observeOn(RxSchedulers.observeScheduler())
                    .subscribeWith(super.getResponseObserver(listener, "API_ADD_VOTE_COMMENTS"));
        }
    }

}
