/*
 * Declares replying to and voting on comments, a check that says whether voting is allowed, and
 * lifecycle callbacks.
 */
package comment;

import app.catalog.Label;
import app.event.CommentVoteEvent;
import app.mvp.LifecycleListener;

public interface CommentVoteView extends LifecycleListener {
    void replyToComment(CommentVoteEvent commentReplyEvent, String replyText);
    void voteComment(final Label labelCatalog, final int voteValue, int position);
    boolean isVoteAllowed();
}
