/*
 * Gson-serialized feedback payload. The constructor fills all eight fields once, and because the
 * class has no getters or setters, the values are read back only by Gson. Gson writes them out as
 * JSON under the snake_case keys given in the annotations. FeedbackPostModel nests this object
 * under "content".
 */
package com.tallatix.android.io.model;

import com.google.gson.annotations.SerializedName;

public class FeedbackChildModel {
    @SerializedName("session_id")
    private String mSessionId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("language")
    private String mLanguage;
    @SerializedName("state")
    private String mState;
    @SerializedName("comments")
    private String mComments;
    @SerializedName("name")
    private String mName;
    @SerializedName("email_id")
    private String mEmailId;

    public FeedbackChildModel(String sessionId, String title, String status
            , String language, String state, String comments, String name, String emailId) {
        mSessionId = sessionId;
        mTitle = title;
        mStatus = status;
        mLanguage = language;
        mState = state;
        mComments = comments;
        mName = name;
        mEmailId = emailId;

    }
}
