/*
 * Gson target whose JSON "targeting" object is parsed into the TerceptData that getTerceptData
 * returns.
 */
package com.tallatix.android.io.model.analytics.tercept;

import com.google.gson.annotations.SerializedName;

public class TerceptResponse {

    @SerializedName("targeting")
    TerceptData mTerceptData;

    public TerceptData getTerceptData() {
        return mTerceptData;
    }
}
