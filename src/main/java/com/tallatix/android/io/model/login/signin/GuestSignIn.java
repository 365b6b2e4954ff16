/*
 * Builds the request body for a guest sign-in. Gson turns a GuestSignIn into an object with an
 * auth_token string and a nested user object whose fields map to email_id, firstname, provider,
 * region and uid. Callers either fill every user field through the five-argument constructor, or
 * use the two-argument one and then the setters.
 */
package com.tallatix.android.io.model.login.signin;

import com.google.gson.annotations.SerializedName;

public class GuestSignIn {
    @SerializedName("auth_token")
    private String authToken;
    @SerializedName("user")
    private GuestSignInUser user;

    public GuestSignIn(String authToken, GuestSignInUser user) {
        this.authToken = authToken;
        this.user = user;
    }

    /**
     * Gson skips static fields by default, so the two constants never reach the JSON; only the
     * five annotated instance fields are written.
     */
    public static class GuestSignInUser {
        private static final String ETV_GUEST = "etv_guest_user";
        private static final String DEFAULT_REGION = "IN";
        @SerializedName("email_id")
        private String mEmailId;
        @SerializedName("firstname")
        private String mFirstName;
        @SerializedName("provider")
        private String mProvider;
        @SerializedName("region")
        private String mRegion;
        @SerializedName("uid")
        private String mUserId;

        public GuestSignInUser(String mProvider,
                               String mUserId, String mRegion,
                               String mFirstName,
                               String mEmailId) {
            this.mProvider = mProvider;
            this.mUserId = mUserId;
            this.mRegion = mRegion;
            this.mFirstName = mFirstName;
            this.mEmailId = mEmailId;
        }

        /**
         * Fixes the provider to ETV_GUEST and leaves first name and email null. Gson omits null
         * fields by default, so those keys stay out of the body unless setFirstName or setEmail_Id
         * is called before serialization.
         */
        public GuestSignInUser(String mUserId,
                               String mRegion) {
            this.mProvider = ETV_GUEST;
            this.mUserId = mUserId;
            this.mRegion = mRegion;
        }

        public void setEmail_Id(String email_id) {
            this.mEmailId = email_id;
        }

        public void setFirstName(String firstName) {
            this.mFirstName = firstName;
        }

        public void setProvider(String provider) {
            this.mProvider = provider;
        }

        public void setRegion(String region) {
            this.mRegion = region;
        }

        public void setUserId(String userId) {
            this.mUserId = userId;
        }
    }
}
