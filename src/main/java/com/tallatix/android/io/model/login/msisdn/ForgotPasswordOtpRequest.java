/*
 * Serialised by Gson as {"auth_token": ..., "user": {"key": ..., "region": ...}}; the nested User
 * is filled with its own setters and attached with setUser.
 */
package com.tallatix.android.io.model.login.msisdn;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that verifies the one-time password sent for a password reset; the server echoes
 * the same shape back.
 */
public class ForgotPasswordOtpRequest {

    @SerializedName("auth_token")
    private String authToken;

    /**
     * Without setUser the user object is null and, under Gson's defaults, the user key is missing.
     */
    @SerializedName("user")
    private User user;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public static class User {

        /**
         * The one-time password the user typed.
         */
        @SerializedName("key")
        private String key;

        /**
         * Sent alongside the key as given.
         */
        @SerializedName("region")
        private String region;

        public void setKey(String key) {
            this.key = key;
        }

        public void setRegion(String region) {
            this.region = region;
        }
    }
}
