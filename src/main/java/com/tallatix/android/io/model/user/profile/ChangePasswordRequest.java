/*
 * Gson writes it as {"auth_token": ..., "user": {"current_password": ..., "password": ...,
 * "confirm_password": ..., "region": ...}}; fill User with its setters, then attach it with
 * setUser.
 */
package com.tallatix.android.io.model.user.profile;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that changes the signed-in user's password; the current password must match.
 */
public class ChangePasswordRequest {

    @SerializedName("auth_token")
    private String authToken;

    /**
     * Null until setUser; under Gson's defaults the user key is then left out.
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

        @SerializedName("current_password")
        private String currentPassword;

        /**
         * The new password and its confirmation are sent as set; this class does not compare them
         * or check current_password.
         */
        @SerializedName("password")
        private String password;

        @SerializedName("confirm_password")
        private String confirmPassword;

        @SerializedName("region")
        private String region;

        public void setCurrentPassword(String currentPassword) {
            this.currentPassword = currentPassword;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setConfirmPassword(String confirmPassword) {
            this.confirmPassword = confirmPassword;
        }

        public void setRegion(String region) {
            this.region = region;
        }
    }
}
