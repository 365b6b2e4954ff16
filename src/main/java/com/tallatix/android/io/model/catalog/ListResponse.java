/*
 * Holds a catalog Data object from the same package, read through getData; there is no setter, so
 * only Gson fills it.
 */
package com.tallatix.android.io.model.catalog;

import com.google.gson.annotations.SerializedName;

/**
 * Response of the catalog list calls; the list itself sits under the "data" key.
 */
public class ListResponse {

    @SerializedName("data")
    private Data data;

    /**
     * Null when the response has no "data" key.
     */
    public Data getData() {
        return data;
    }
}
