/*
 * Write-only body for Gson: setters fill it and the fields go out under their SerializedName keys,
 * e.g. setVote("liked") becomes "vote": "liked".
 */
package com.tallatix.android.io.model.comments;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that records a user's vote on a comment: "liked", "disliked" or "none".
 */
public class CommentVoteRequestBody {

    @SerializedName("access_token")
    private String accessToken;

    /**
     * Both ids are sent as given; nothing in this class checks them.
     */
    @SerializedName("comment_id")
    private String commentId;

    @SerializedName("content_id")
    private String contentId;

    @SerializedName("vote")
    private String vote;

    /**
     * The user fields mirror CommentAddRequestBody's: user_id, user_name and user_email, each null
     * and omitted under Gson's defaults until set.
     */
    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("user_email")
    private String userEmail;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setVote(String vote) {
        this.vote = vote;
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
