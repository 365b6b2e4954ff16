package listeners;

import app.event.CommentVoteEvent;

/**
 * Receives the actions taken on a list row, such as a vote on a comment.
 */
public interface ListItemListener {

    /**
     * A like or dislike was tapped on the comment row the event names.
     */
    void onCommentVote(CommentVoteEvent commentVoteEvent);
}
