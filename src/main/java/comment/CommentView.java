/*
 * View contract that adds a refresh hook and access to the comment component.
 */
package comment;

import com.tallatix.android.ui.detail.comments.CommentComponent;

public interface CommentView extends app.mvp.CommentView {

    public void refresh();

    public CommentComponent getCommentView();
}
