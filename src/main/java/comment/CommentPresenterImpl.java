/*
 * Posts a comment for a label. It shows progress on the view, builds a request body from the
 * label, the text and stored user details, and sends it through the injected task. On success it
 * hides progress and refreshes the view. Errors go to the shared error handler with this presenter
 * as the callback, and deliverError hides progress and shows the error. onDestroy clears the view,
 * so every callback checks it for null first.
 */
package comment;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.comments.CommentAddRequestBody;

import app.catalog.Label;
import app.comment.AddCommentTask;
import storage.LocalDatabase;

public class CommentPresenterImpl implements CommentPoster, ErrorCallback{

    private CommentView view;
    AddCommentTask requestExecutor;
    LocalDatabase userInfo;

    public CommentPresenterImpl(CommentView view) {
        super();
        this.view = view;
        // Registers this presenter with the view's comment component only when the view has one.
        if (view.getCommentView() != null) {
            view.getCommentView().injectAddCommentPresenter(this);
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void deliverError(ApiError2 error) {
        if (view != null) {
            view.hideProgress();
            view.showError(error);
        }
    }

    @Override
    public void postComment(Label labelCatalog, String comments) {

        if (view != null) {
            view.showProgress();
        }
        // The task is set by field injection after construction; without it nothing is sent.
        if (requestExecutor != null) {
            requestExecutor.execute(1, buildAddRequest(labelCatalog, comments),

                    new ApiResponseListener() {
                        @Override
                        public void onError(ApiError2 error) {
                            ApiErrorHandler.getInstance().handleError(error, CommentPresenterImpl.this);
                        }

                        @Override
                        public void onSuccess(Object data) {

                            // Reads the view at callback time, so a view cleared by onDestroy in
                            // the meantime is skipped.
                            if (getView(CommentPresenterImpl.this) != null) {
                                getView(CommentPresenterImpl.this).hideProgress();
                                getView(CommentPresenterImpl.this).refresh();
                            }
                        }
                    });
        }
    }

    private CommentAddRequestBody buildAddRequest(Label labelCatalog, String comments) {
        CommentAddRequestBody add = new CommentAddRequestBody();
        add.setAccessToken("YOUR_ACCESS_TOKEN");
        add.setContentId(labelCatalog.getCode());
        add.setComment(comments);
        add.setPostText(labelCatalog.getText());
        fillUserInfo(add);
        return add;
    }

    private void fillUserInfo(CommentAddRequestBody add) {
        // Without an injected user store the request carries no email, id or name.
        if (userInfo != null) {
            add.setUserEmail(userInfo.getUserEmail());
            add.setUserId(userInfo.getUserId());
            add.setUserName(userInfo.getUserName());
        }
    }

    static CommentView getView(CommentPresenterImpl instance) {
        return instance.view;
    }
}
