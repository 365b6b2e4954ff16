/*
 * Builds a request body of an auth token and a "listitems" array of PreferenceListItem for Gson to
 * serialize.
 */
package com.tallatix.android.io.model.preference;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Preference request body
 */
public class PreferenceRequestBody {
    @SerializedName("auth_token")
    private String mAuthToken;
    @SerializedName("listitems")
    private List<PreferenceListItem> mPreferenceListItems = new ArrayList<>();


    public void setRequestData(List<PreferenceListItem> mListItems, String mAuthToken) {
        // Appends rather than replaces, so calling this twice sends the items from both calls; a
        // null list throws here.
        this.mPreferenceListItems.addAll(mListItems);
        this.mAuthToken = mAuthToken;
    }
}
