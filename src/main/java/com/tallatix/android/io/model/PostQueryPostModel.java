/*
 * Top-level query request body: the access token goes out as "auth_token" and the
 * PostQueryChildModel as "content", in the same shape as FeedbackPostModel.
 */
package com.tallatix.android.io.model;

import com.google.gson.annotations.SerializedName;

public class PostQueryPostModel {

    @SerializedName("content")
    private PostQueryChildModel mFeedbackChildModel;
    @SerializedName("auth_token")
    private String mAuthToken;
    public PostQueryPostModel(String accessToken , PostQueryChildModel feedbackChildModel) {
        mAuthToken = accessToken;
        mFeedbackChildModel = feedbackChildModel;
    }
}
