/*
 * A Gson model holding a single url string from the JSON key "url". It has no setter.
 */
package com.tallatix.android.io.model.catalog;

import com.google.gson.annotations.SerializedName;

public class PlayUrl {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
