/*
 * Gson writes it as {"auth_token": ..., "user": {"password": ..., "confirm_password": ...}}; the
 * User part is built first and attached with setUser.
 */
package com.tallatix.android.io.model.login.msisdn;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that sets a new password after a verified password-reset one-time password.
 */
public class ResetPasswordRequest {

    @SerializedName("auth_token")
    private String authToken;

    /**
     * Null until setUser is called.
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

        @SerializedName("password")
        private String password;

        /**
         * Sent exactly as set; this class does not compare it with password.
         */
        @SerializedName("confirm_password")
        private String confirmPassword;

        public void setPassword(String password) {
            this.password = password;
        }

        public void setConfirmPassword(String confirmPassword) {
            this.confirmPassword = confirmPassword;
        }
    }
}
