/*
 * Holds a user's auth token and nested preference object as Gson maps them from the "auth_token"
 * and "preference" JSON keys; the getters and setters only read and replace those two references.
 */
package com.tallatix.android.io.model.preference;

import com.google.gson.annotations.SerializedName;

/**
 * Base model for all preference API data
 */
public class PreferenceBaseUserModel {

    @SerializedName("auth_token")
    private String mAuthToken;
    /**
     * Package-private, unlike the token, so code in the same package can reach it without the
     * accessors.
     */
    @SerializedName("preference")
    PreferenceUserModel mPreferenceUserModel;

    public String getAuthToken() {
        return mAuthToken;
    }

    public PreferenceUserModel getPreferenceUserModel() {
        return mPreferenceUserModel;
    }

    public void setAuthToken(String mAuthToken) {
        this.mAuthToken = mAuthToken;
    }

    public void setPreferenceUserModel(PreferenceUserModel mPreferenceUserModel) {
        this.mPreferenceUserModel = mPreferenceUserModel;
    }
}
