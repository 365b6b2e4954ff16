/*
 * Gson-mapped reply that wraps one comment object, read from the JSON key comment and typed as
 * CommentApiModel.Comments.
 */
package com.tallatix.android.io.model.comments;

import com.google.gson.annotations.SerializedName;

public class CommentAddVoteResponseApiModel {

    @SerializedName("comment")
    private CommentApiModel.Comments comment;


    public CommentApiModel.Comments getComment() {
        return comment;
    }

}
