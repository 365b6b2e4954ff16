/*
 * A single catalog Data object from the catalog package, parsed from the data key and read through
 * getData; null when that key is missing.
 */
package com.tallatix.android.io.model.preference;

import com.tallatix.android.io.model.catalog.Data;
import com.google.gson.annotations.SerializedName;

/**
 * Response of the preference categories list; the categories are the list's catalog items.
 */
public class PreferenceApiModel {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
