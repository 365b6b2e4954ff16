package comment;

import com.tallatix.android.ui.detail.comments.CommentComponent;

import app.mvp.BaseView;

public interface CommentView extends BaseView {

    /**
     * Called after a comment posts successfully so the list shows it.
     */
    public void refresh();

    public CommentComponent getCommentView();
}
