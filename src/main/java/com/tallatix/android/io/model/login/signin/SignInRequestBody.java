/*
 * Gson writes two levels: {"auth_token": ..., "user": {...}}, where User carries the account
 * fields; each call sets only the User fields it needs.
 */
package com.tallatix.android.io.model.login.signin;

import com.google.gson.annotations.SerializedName;

/**
 * Request body shared by sign-in, sign-up, forgot password, resend verification and preference
 * migration. Fields left unset are null and Gson leaves them out of the JSON.
 */
public class SignInRequestBody {

    @SerializedName("auth_token")
    private String authToken;

    @SerializedName("user")
    private User user;

    /**
     * The token goes at the top level, outside the user object.
     */
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * The account part of the request: "msisdn" requests carry the mobile number in user_id,
     * "email" requests carry email_id.
     */
    public static class User {

        /**
         * Example msisdn sign-in: setType("msisdn"), setUserId with the number and setPassword
         * give {"type": "msisdn", "user_id": ..., "password": ...} under user.
         */
        @SerializedName("type")
        private String type;

        @SerializedName("email_id")
        private String emailId;

        @SerializedName("user_id")
        private String userId;

        @SerializedName("password")
        private String password;

        @SerializedName("region")
        private String region;

        /**
         * old_user_id and firstname stay null unless set, and are then missing from the JSON like
         * any other unset field.
         */
        @SerializedName("old_user_id")
        private String oldUserId;

        @SerializedName("firstname")
        private String firstName;

        public void setType(String type) {
            this.type = type;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setOldUserId(String oldUserId) {
            this.oldUserId = oldUserId;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }
    }
}
