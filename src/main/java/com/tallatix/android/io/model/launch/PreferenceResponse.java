/*
 * Gson-mapped wrapper that reads the JSON key data into a catalog Data object.
 */
package com.tallatix.android.io.model.launch;

import com.tallatix.android.io.model.catalog.Data;
import com.google.gson.annotations.SerializedName;

public class PreferenceResponse {
    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return mData;
    }
}
