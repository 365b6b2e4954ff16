/*
 * Holds one titled preference section, a title and its PreferenceData, read from the "title" and
 * "data" JSON keys; PreferenceBaseUserModel nests it under "preference".
 */
package com.tallatix.android.io.model.preference;

import com.google.gson.annotations.SerializedName;

/**
 * Model for all user Preference data
 */
public class PreferenceUserModel {
        @SerializedName("title")
    private String mTitle;
    @SerializedName("data")
    private PreferenceData mPreferenceData;

    public PreferenceData getPreferenceData() {
        return mPreferenceData;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setPreferenceData(PreferenceData mPreferenceData) {
        this.mPreferenceData = mPreferenceData;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }
}
