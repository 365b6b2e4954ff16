/*
 * Body for removing one search entry, serialized by Gson as "auth_token" and "searchid"; its
 * values are set only in the constructor and it has no getters.
 */
package com.tallatix.android.io.model.search;

import com.google.gson.annotations.SerializedName;

/**
 * Model for deleting a search entry
 */
public class SearchDestroyEntries {
    @SerializedName("auth_token")
    private String mAuthToken;
    @SerializedName("searchid")
    private String mSearchId;

    public SearchDestroyEntries(String mAuthToken, String mSearchId) {
        this.mAuthToken = mAuthToken;
        this.mSearchId = mSearchId;
    }
}
