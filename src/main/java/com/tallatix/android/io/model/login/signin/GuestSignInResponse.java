/*
 * Holds the sign-in reply that Gson parses. The top-level data object becomes a Data holding the
 * account's email, external id, login type, name, profile picture, session and user id, all read
 * through getters.
 */
package com.tallatix.android.io.model.login.signin;

import com.google.gson.annotations.SerializedName;

public class GuestSignInResponse {
    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return mData;
    }

    public static class Data {
        @SerializedName("ext_account_email_id")
        private String mEmailId;
        @SerializedName("ext_user_id")
        private String mExtUserId;
        /**
         * A primitive, so a reply without first_time_login reads as false rather than null.
         */
        @SerializedName("first_time_login")
        private boolean mFirstLogin;
        @SerializedName("login_type")
        private String mLogintype;
        @SerializedName("firstname")
        private String mName;
        @SerializedName("profile_pic")
        String profileImage;
        @SerializedName("session")
        private String mSession;
        @SerializedName("user_id")
        private String mUserId;

        public String getEmailId() {
            return mEmailId;
        }

        public String getExtUserId() {
            return mExtUserId;
        }

        public String getLogintype() {
            return mLogintype;
        }

        public String getName() {
            return mName;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public String getSession() {
            return mSession;
        }

        public String getUserId() {
            return mUserId;
        }

        public boolean isFirstLogin() {
            return mFirstLogin;
        }

        /**
         * The only setter here; it lets a caller replace the parsed login_type after the reply has
         * been read.
         */
        public void setLogintype(String logintype) {
            this.mLogintype = logintype;
        }
    }
}
