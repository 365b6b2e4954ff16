/*
 * Value type of the carousel_on_selection map in ConfigResponse.ConfigParams; it holds the
 * dynamic-list string, named through SerializedName because of the hyphen.
 */
package com.tallatix.android.io.model.onboard;

import com.google.gson.annotations.SerializedName;

public class DynamicCarousalConfig {
    public String getDynamicList() {
        return mDynamicList;
    }

    public void setDynamicList(String mDynamicList) {
        this.mDynamicList = mDynamicList;
    }

    @SerializedName("dynamic-list")
    private String mDynamicList;
}
