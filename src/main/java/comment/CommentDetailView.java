package comment;

import com.tallatix.android.io.model.comments.CommentAddVoteResponseApiModel;
import com.tallatix.android.ui.detail.comments.CommentComponent;

import app.catalog.SectionBuilder;
import app.mvp.BaseView;

public interface CommentDetailView extends BaseView {

    void showCommentError(SectionBuilder errorMessage);
    CommentComponent getCommentAdapter();
    void showCommentProgress();
    /**
     * position is the list index handed to voteComment, so the matching row can be updated.
     */
    void onVoteAdded(CommentAddVoteResponseApiModel responseApiModel, int position);
    void hideCommentProgress();
}
