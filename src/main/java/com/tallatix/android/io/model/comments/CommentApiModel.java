/*
 * Maps a comment listing from JSON via Gson: a total count plus a list of Comments, each with its
 * text, a voted string, vote counts, a creation time string and a nested User. The nested classes
 * are static, so Gson can build them without an enclosing CommentApiModel instance.
 */
package com.tallatix.android.io.model.comments;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentApiModel {

    /**
     * Kept apart from the list, so it need not equal comments.size(); Gson skips a missing key and
     * the primitive then reads 0.
     */
    @SerializedName("total_count")
    private int totalCount;

    @SerializedName("comments")
    private List<Comments> comments;

    public List<Comments> getComments() {
        return comments;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public static class Comments {
        @SerializedName("id")
        private String id;
        @SerializedName("comment")
        private String comment;
        @SerializedName("user")
        private User user;
        /**
         * voted arrives as text, not a boolean, so callers compare its string value rather than
         * test it as true or false.
         */
        @SerializedName("voted")
        private String voted;
        @SerializedName("upvotes")
        private int upvotes;
        @SerializedName("downvotes")
        private int downvotes;
        @SerializedName("created_at")
        private String createdAt;


        public String getId() {
            return id;
        }

        public String getComment() {
            return comment;
        }

        public User getUser() {
            return user;
        }

        public String getVoted() {
            return voted;
        }

        /**
         * The getter spells UpVotes in camel case while the JSON key is upvotes; as a primitive
         * int it reads 0 when the key is absent.
         */
        public int getUpVotes() {
            return upvotes;
        }

        public int getDownVotes() {
            return downvotes;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }

    public static class User {
        @SerializedName("user_id")
        private String userId;
        @SerializedName("name")
        private String name;

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

    }
}
