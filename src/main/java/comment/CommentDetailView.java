package comment;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.model.comments.CommentAddVoteResponseApiModel;
import com.tallatix.android.ui.detail.comments.CommentComponent;

import app.catalog.SectionBuilder;
import app.mvp.CommentView;

public interface CommentDetailView extends CommentView {

    void showCommentError(SectionBuilder errorMessage);
    CommentComponent getCommentAdapter();
    void showCommentProgress();
    /**
     * position is the list index handed to voteComment, so the matching row can be updated.
     */
    void onVoteAdded(CommentAddVoteResponseApiModel responseApiModel, int position);
    void hideCommentProgress();
    /**
     * Shows the error of a failed comment request.
     */
    void fillErrorMessage(ApiError2 error);
    /**
     * Shown while the next page of comments loads.
     */
    void showLoadMoreProgress();
    void hideLoadMoreProgress();
}
