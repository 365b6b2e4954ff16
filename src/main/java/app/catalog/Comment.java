/*
 * Builds a parcelable comment from an API comment model by copying the id, author name, text, vote
 * counts and creation time, and turning the vote string into an int code. Activities or fragments
 * can pass the object through a Parcel. The private Parcel constructor reads the fields back in
 * the same order that writeToParcel writes them.
 */
package app.catalog;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tallatix.android.io.model.comments.CommentApiModel;

public class Comment implements Parcelable {

    private String commentId;
    private String userName;
    private String createdAt;
    private String text;
    private int votedState;
    private int upVotes;
    private int downVotes;

    public Comment(CommentApiModel.Comments result) {
        this.commentId = result.getId();
        // Reads the name through getUser(), so a comment model with a null user makes this
        // constructor throw a NullPointerException.
        this.userName = result.getUser().getName();
        this.text = result.getComment();
        this.upVotes = result.getUpVotes();
        this.downVotes = result.getDownVotes();
        this.createdAt = result.getCreatedAt();
        parseVote(result);
    }

    /**
     * Maps the vote string to a code: "liked" gives 1, "disliked" gives 2 and "none" gives 3. A
     * null, empty or any other string leaves votedState at its default of 0. For example, "LIKED"
     * gives 0 because equals is case-sensitive.
     */
    private void parseVote(CommentApiModel.Comments result) {
        String voteDetails = result.getVoted();
        if (!TextUtils.isEmpty(voteDetails)) {
            if ("liked".equals(voteDetails)) {
                votedState = 1;
            } else if ("disliked".equals(voteDetails)) {
                votedState = 2;
            } else if ("none".equals(voteDetails)) {
                votedState = 3;
            }
        }
    }

    public String getCommentId() {
        return commentId;
    }

    public int getUpVotes() {
        return upVotes;
    }

    public String getText() {
        return text;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getDownVotes() {
        return downVotes;
    }

    public String getUserName() {
        return userName;
    }

    public int getVotedState() {
        return votedState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (four strings, then votedState, upVotes and downVotes) must match the
        // reads in the Parcel constructor. Reordering either side mixes up fields.
        dest.writeString(commentId);
        dest.writeString(userName);
        dest.writeString(createdAt);
        dest.writeString(text);
        dest.writeInt(votedState);
        dest.writeInt(upVotes);
        dest.writeInt(downVotes);
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them.
     */
    private Comment(Parcel in) {
        commentId = in.readString();
        userName = in.readString();
        createdAt = in.readString();
        text = in.readString();
        votedState = in.readInt();
        upVotes = in.readInt();
        downVotes = in.readInt();
    }
}
