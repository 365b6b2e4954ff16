/*
 * Request body pairing an auth token with a SignInRequestBody.User, written under auth_token and
 * user; the nested User class is a separate shape with current and new identifiers, region and
 * type.
 */
package com.tallatix.android.io.model.login.msisdn;

import com.tallatix.android.io.model.login.signin.SignInRequestBody;
import com.google.gson.annotations.SerializedName;

public class ChangeMobile {

    @SerializedName("auth_token")
    private String mAuthToken;

    @SerializedName("user")
    private SignInRequestBody.User user;


    public ChangeMobile(String authToken, SignInRequestBody.User user) {
        this.mAuthToken = authToken;
        this.user = user;
    }

    public static class User {


        @SerializedName("new_email_id")
        String mNewMobile;

        @SerializedName("region")
        String mRegion;

        @SerializedName("type")
        private String mType;

        @SerializedName("email_id")
        String mMobile;

        /**
         * Sets the current identifier under email_id; the new one is added afterwards with
         * setNewMobile and stays null, which Gson omits by default, until then.
         */
        public User(String mobile, String region, String type) {
            this.mMobile = mobile;
            this.mRegion = region;
            this.mType = type;
        }

        public void setNewMobile(String newMobile) {
            mNewMobile = newMobile;
        }



        /**
         * Leaves both identifier fields null, so only region and type are written unless
         * setNewMobile is called.
         */
        public User(String region, String type) {
            this.mRegion = region;
            this.mType = type;
        }
    }

}
