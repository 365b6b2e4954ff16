/*
 * Body carrying an auth token and search text, written by Gson under "auth_token" and "text"; its
 * values are set only in the constructor.
 */
package com.tallatix.android.io.model.search;

import com.google.gson.annotations.SerializedName;

/**
 * Model for search text
 */
public class SearchPostModel {
    @SerializedName("auth_token")
    private String mAuthToken;
    @SerializedName("text")
    private String mSearchText;

    public SearchPostModel(String mAuthToken, String mSearchText) {
        this.mAuthToken = mAuthToken;
        this.mSearchText = mSearchText;
    }
}
