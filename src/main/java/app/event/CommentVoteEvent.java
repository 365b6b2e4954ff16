/*
 * Immutable record of one comment vote tap: every field is set once in the constructor and only
 * read through the getters.
 */
package app.event;

/**
 * A like or dislike tap on a comment row: the vote type (1 liked, 2 disliked, 3 none), the
 * comment's id and the row's position in the list.
 */
public class CommentVoteEvent {
    /**
     * Holds whatever int the caller passes; no check limits it to 1, 2 or 3.
     */
    private int voteType;

    private String commentId;

    private int position;

    public CommentVoteEvent(int voteType, String commentId, int position) {
        this.voteType = voteType;
        this.commentId = commentId;
        this.position = position;
    }

    public int getVoteType() {
        return voteType;
    }

    public String getCommentId() {
        return commentId;
    }

    public int getPosition() {
        return position;
    }
}
