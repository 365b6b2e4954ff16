/*
 * Sends a vote on a comment by calling addVote with a CommentVoteRequestBody and reports the
 * result to the listener through the inherited response observer, using the same tag string as
 * AddCommentTask.
 */
package app.comment;

import app.network.request.RxSchedulers;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.comments.CommentVoteRequestBody;

public class VoteCommentTask extends ApiRequest {

    @Override
    public void execute(int requestCode, Object requestBody, final ApiResponseListener listener) {
        // Any other body type is ignored without calling the listener.
        if(requestBody instanceof CommentVoteRequestBody) {
            mDisposable = mAPIService.addVote(System.getProperty("tallatix.comments.url", "https://api.rchbl.com/v1/") + "addVote", (CommentVoteRequestBody) requestBody)
                    .subscribeOn(RxSchedulers.subscribeScheduler())
                    .observeOn(RxSchedulers.observeScheduler())
                    .subscribeWith(super.getResponseObserver(listener, "API_ADD_VOTE_COMMENTS"));
        }
    }

}
