/*
 * data is a JSON array of PreferenceFetchApiModel.Items; with no getter, nothing outside this
 * class reads it.
 */
package com.tallatix.android.io.model.preference;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to replacing the user's picked topics: the entries now in the "preferences" playlist.
 */
public class UpdatedPreferenceApiModel {

    @SerializedName("data")
    private List<PreferenceFetchApiModel.Items> data;
}
