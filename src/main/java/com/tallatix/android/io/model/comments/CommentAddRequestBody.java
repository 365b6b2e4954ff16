/*
 * Built with setters and sent as JSON; there are no getters, so only Gson's serialisation reads
 * the fields, under the snake_case keys of their SerializedName annotations.
 */
package com.tallatix.android.io.model.comments;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that posts a new comment on a content item, with the commenting user's details.
 */
public class CommentAddRequestBody {

    /**
     * Sent as access_token next to the comment data; with Gson's default settings, a field left
     * null is left out of the JSON.
     */
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("content_id")
    private String contentId;

    /**
     * The comment text as typed, sent under comment.
     */
    @SerializedName("comment")
    private String comment;

    /**
     * The title of the content being commented on.
     */
    @SerializedName("post_text")
    private String postText;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("user_email")
    private String userEmail;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setPostText(String postText) {
        this.postText = postText;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
}
