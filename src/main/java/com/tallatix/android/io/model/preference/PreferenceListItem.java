/*
 * Pairs a catalog id with a content id under the "catalog_id" and "content_id" JSON keys;
 * PreferenceRequestBody sends a list of these items together with an auth token.
 */
package com.tallatix.android.io.model.preference;

import com.google.gson.annotations.SerializedName;

/**
 * Model for Preference list item
 */
public class PreferenceListItem {
    @SerializedName("catalog_id")
    private String mCatalogId;
    @SerializedName("content_id")
    private String mContentId;

    public String getCatalogId() {
        return mCatalogId;
    }

    public String getContentId() {
        return mContentId;
    }

    public void setCatalogId(String mCatalogId) {
        this.mCatalogId = mCatalogId;
    }

    public void setContentId(String mContentId) {
        this.mContentId = mContentId;
    }
}
