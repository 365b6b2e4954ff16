/*
 * Gson maps the snake_case keys under data onto m-prefixed fields, so the field names play no part
 * in parsing; the class only has getters. Example: {"data": {"session": "s1", "first_time_login":
 * true}} gives getSession() "s1", isFirstLogin() true and null for the other strings.
 */
package com.tallatix.android.io.model.login.signin;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-filled reply to a sign-in or sign-up; every field stays null or false when the key is
 * absent.
 */
public class SignInResponse {
    /**
     * getData is null when the reply has no data key, so it must be checked before reading any
     * field.
     */
    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return mData;
    }

    public static class Data {
        @SerializedName("email_id")
        private String mEmailId;
        @SerializedName("firstname")
        private String mFirstName;
        /**
         * Kept as the string the server sent.
         */
        @SerializedName("mobile_number")
        private String mMobileNumber;
        @SerializedName("profile_pic")
        private String mProfileImage;
        /**
         * The session id that the user endpoints take in their path.
         */
        @SerializedName("session")
        private String mSession;
        @SerializedName("user_id")
        private String mUserId;
        /**
         * Primitive, so a missing key reads as false rather than null.
         */
        @SerializedName("first_time_login")
        private boolean mFirstLogin;

        public String getEmailId() {
            return mEmailId;
        }

        public String getFirstName() {
            return mFirstName;
        }

        public String getMobileNumber() {
            return mMobileNumber;
        }

        public String getProfileImage() {
            return mProfileImage;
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
    }
}
