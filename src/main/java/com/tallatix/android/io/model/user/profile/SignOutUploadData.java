/*
 * Sign-out request body: the token is serialised under "auth_token", and the session, sent under
 * the JSON key "session" by default, is also read by SignOutManager for the call itself.
 */
package com.tallatix.android.io.model.user.profile;

import com.google.gson.annotations.SerializedName;

public class SignOutUploadData {

    @SerializedName("auth_token")
    private String auth_token;
    /**
     * Carries no SerializedName, so Gson uses the field name itself as the key.
     */
    private String session;

    public SignOutUploadData(String auth_token, String session) {
        this.auth_token = auth_token;
        this.session = session;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public String getSession() {
        return session;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
