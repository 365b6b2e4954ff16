/*
 * Groups the session id and ingest id used to publish an uploaded article with an AuthToken that
 * pairs an auth token with a source. The ids are fixed by the constructor; the token is attached
 * later through setAuthToken and stays null until then.
 */
package com.tallatix.android.io.model.imageupload;

import com.google.gson.annotations.SerializedName;

public class PublishArticleRequest {
    private String mSessionId;
    private String mIngestId;
    private AuthToken mAuthToken;

    public static class AuthToken {
        @SerializedName("auth_token")
        private String mAuthToken;

        @SerializedName("source")
        private String mSource;

        public AuthToken(String authToken, String source) {
            this.mAuthToken = authToken;
            this.mSource = source;
        }

        public String getAuthToken() {
            return mAuthToken;
        }

        public String getSource() {
            return mSource;
        }
    }


    public PublishArticleRequest(String sessionId, String ingestId) {
        this.mSessionId = sessionId;
        this.mIngestId = ingestId;
    }

    public AuthToken getAuthToken() {
        return mAuthToken;
    }

    public String getIngestId() {
        return mIngestId;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public void setAuthToken(AuthToken authToken) {
        this.mAuthToken = authToken;
    }
}
