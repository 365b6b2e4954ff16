/*
 * Fetches pages of comments with FetchCommentsTask and sends votes with VoteCommentTask, reporting
 * progress, results and errors to the CommentDetailView. Both requests set a shared loading flag,
 * which isVoteAllowed exposes and the request callbacks clear. Failures go through
 * ApiErrorHandler, which calls back into deliverError. The tasks and session are injected after
 * construction, so each one is null-checked. onDestroy drops the view, so callbacks that arrive
 * later are ignored.
 */
package com.tallatix.android.ui.detail.comments;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.comments.CommentAddVoteResponseApiModel;
import com.tallatix.android.io.model.comments.CommentApiRequestModel;
import com.tallatix.android.io.model.comments.CommentVoteRequestBody;

import app.catalog.Label;
import app.catalog.SectionBuilder;
import app.comment.FetchCommentsTask;
import app.comment.VoteCommentTask;
import app.event.CommentVoteEvent;
import comment.CommentDetailView;
import comment.CommentVoteView;
import app.logging.Logger;
import storage.LocalDatabase;

/**
 * Comment Presenter class
 */
class CommentPresenter implements CommentVoteView, ErrorCallback {

    /**
     * Injected after the constructor runs; while it is null, no vote is sent.
     */
    VoteCommentTask voteCommentInteractor;
    /**
     * Injected after the constructor runs; while it is null, no page is fetched.
     */
    FetchCommentsTask fetchCommentsInteractor;
    /**
     * Source of the user's email, id and name in vote requests; while it is null, those fields
     * stay unset.
     */
    LocalDatabase userSession;

    /**
     * Log tag for the warning about an unknown vote type.
     */
    private static final String TAG = "b";

    private CommentDetailView view;
    /**
     * Set when a fetch or vote starts. On success it is cleared only when a view is still attached
     * and the response has the expected type; deliverError clears it only while a view is
     * attached.
     */
    private boolean loading;

    /**
     * Asks the view's component to inject this presenter, which fills the task and session fields.
     * If the view has no component yet, the fields stay null and every request is skipped.
     */
    CommentPresenter(CommentDetailView mView) {
        view = mView;

        if (mView.getCommentAdapter() != null)
            view.getCommentAdapter().injectCommentPresenter(this);
    }

    /**
     * Callbacks that arrive after this see a null view and skip their UI updates.
     */
    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void replyToComment(CommentVoteEvent commentVoteEvent, String id) {
        // Shows progress and executes the vote task with 1 as its first argument and a request
        // built from the event and the content id. On success, the response and the event's
        // position go to onVoteAdded so that row is updated. Failures go through ApiErrorHandler
        // to deliverError.
        if (voteCommentInteractor != null && view != null) {
            view.showProgress();
            loading = true;
        }

        if (voteCommentInteractor != null) {

            voteCommentInteractor.execute(1, buildVoteRequest(commentVoteEvent, id), new ApiResponseListener() {

                @Override
                public void onSuccess(Object response) {
                    if (view != null && response instanceof CommentAddVoteResponseApiModel) {
                        view.hideProgress();
                        view.onVoteAdded((CommentAddVoteResponseApiModel) response, commentVoteEvent.getPosition());
                        loading = false;
                    }
                }

                @Override
                public void onError(ApiError2 error) {
                    ApiErrorHandler.getInstance().handleError(error, CommentPresenter.this);
                }
            });
        }
    }

    /**
     * Common error exit for both requests: clears loading, hides progress, and lets the view
     * decide what to show from the error's title and code.
     */
    @Override
    public void deliverError(ApiError2 mApiError) {
        if (view != null) {
            loading = false;
            view.hideProgress();
            view.fillErrorMessage(mApiError);
        }
    }

    /**
     * Used to prepare vote request model.
     *
     * @param commentVoteEvent vote event
     * @param id               content id
     * @return vote request model.
     */
    private CommentVoteRequestBody buildVoteRequest(CommentVoteEvent commentVoteEvent, String id) {
        CommentVoteRequestBody requestModel = new CommentVoteRequestBody();

        requestModel.setAccessToken("YOUR_ACCESS_TOKEN");
        requestModel.setCommentId(commentVoteEvent.getCommentId());
        requestModel.setContentId(id);

        // setVoteType maps the event's numeric type to a vote string; fillUserInfo then adds
        // session details when a session exists.
        setVoteType(commentVoteEvent, requestModel);
        fillUserInfo(requestModel);

        return requestModel;
    }

    /**
     * Maps 1 to liked, 2 to disliked and 3 to none; any other value logs a warning and sends an
     * empty vote string. For example, an event with type 2 produces the vote disliked.
     */
    private void setVoteType(CommentVoteEvent commentVoteEvent, CommentVoteRequestBody requestModel) {
        String voteType;
        switch (commentVoteEvent.getVoteType()) {
            case 1:
                voteType = "liked";
                break;

            case 2:
                voteType = "disliked";
                break;

            case 3:
                voteType = "none";
                break;

            default:
                Logger.warn(TAG, "All types not handled!");
                voteType = "";
                break;
        }

        requestModel.setVote(voteType);

    }

    @Override
    public void voteComment(Label comments, int pageCount, int triggerAd) {
        // Fetches one page of comments for the Label. Page 0 uses the full progress indicator and
        // later pages use the load-more indicator; the success path hides the matching one before
        // passing the SectionBuilder to showCommentError. For example, pageCount 2 calls
        // showLoadMoreProgress and then hideLoadMoreProgress.
        if (fetchCommentsInteractor != null && view != null) {

            if (pageCount == 0) {
                view.showProgress();
            } else {
                view.showLoadMoreProgress();
            }

            loading = true;
        }

        if (fetchCommentsInteractor != null) {
            // The request carries the Label, the page number and the third argument unchanged.
            CommentApiRequestModel requestModel = new CommentApiRequestModel(comments, pageCount, triggerAd);
            fetchCommentsInteractor.execute(1, requestModel, new ApiResponseListener() {

                @Override
                public void onSuccess(Object response) {
                    if (view != null && response instanceof SectionBuilder) {
                        if (pageCount == 0) {
                            view.hideProgress();
                        } else {
                            view.hideLoadMoreProgress();
                        }

                        view.showCommentError((SectionBuilder) response);
                        loading = false;
                    }
                }

                @Override
                public void onError(ApiError2 error) {

                    ApiErrorHandler.getInstance().handleError(error, CommentPresenter.this);
                }
            });
        }
    }

    /**
     * Reports the loading flag; CommentListFragment returns it from isAdEnabled.
     */
    @Override
    public boolean isVoteAllowed() {
        return loading;
    }

    /**
     * Fill user information for adding vote.
     *
     * @param request add vote/comments request
     */

    private void fillUserInfo(CommentVoteRequestBody request) {
        // Without a session, the email, user id and user name stay unset on the request.
        if (userSession != null) {
            request.setUserEmail(userSession.getEmail());
            request.setUserId(userSession.getUserId());
            request.setUserName(userSession.getUserName());
        }
    }
}
