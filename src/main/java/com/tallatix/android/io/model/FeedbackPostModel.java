/*
 * Top-level feedback request body that pairs the access token, sent as "auth_token", with a
 * FeedbackChildModel nested under "content"; both are fixed at construction.
 */
package com.tallatix.android.io.model;

import com.google.gson.annotations.SerializedName;

public class FeedbackPostModel {
    @SerializedName("content")
    private FeedbackChildModel mFeedbackChildModel;
    @SerializedName("auth_token")
    private String mAuthToken;
    public FeedbackPostModel( String accessToken , FeedbackChildModel feedbackChildModel) {
        mAuthToken = accessToken;
        mFeedbackChildModel = feedbackChildModel;
    }
}
