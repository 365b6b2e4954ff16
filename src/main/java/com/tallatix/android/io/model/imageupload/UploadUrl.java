/*
 * Gson-mapped response with an id and a list of Locations, each naming a file slot and its upload
 * URL; missing keys leave null.
 */
package com.tallatix.android.io.model.imageupload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadUrl {
    @SerializedName("locations")
    private List<Locations> mLocations;

    @SerializedName("id")
    private String mId;

    public String getId() {
        return mId;
    }

    public List<Locations> getLocations() {
        return mLocations;
    }
}
