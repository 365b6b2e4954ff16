/*
 * Gson-serialized query payload with session id, title, status and description, all fixed in the
 * constructor and read back only by Gson; PostQueryPostModel nests it under "content".
 */
package com.tallatix.android.io.model;

import com.google.gson.annotations.SerializedName;

public class PostQueryChildModel {
    @SerializedName("session_id")
    private String mSessionId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("description")
    private String mDescription;
    
    public PostQueryChildModel(String sessionId, String title, String status, String description) {
        mSessionId = sessionId;
        mTitle = title;
        mStatus = status;
        mDescription = description;
    }
}
