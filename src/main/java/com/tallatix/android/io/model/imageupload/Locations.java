/*
 * Gson-mapped entry in the locations list of UploadUrl, describing one file slot by its location,
 * filename, measurement, size, title, type and the upload_url it is tied to.
 */
package com.tallatix.android.io.model.imageupload;

import com.google.gson.annotations.SerializedName;

public class Locations {
    @SerializedName("location")
    private String mLocation;

    @SerializedName("filename")
    private String mFilename;

    @SerializedName("measurement")
    private String mMeasurement;

    @SerializedName("size")
    private String mSize;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("type")
    private String mType;

    @SerializedName("upload_url")
    private String mUploadUrl;

    public String getLocation() {
        return mLocation;
    }

    /**
     * Most getters add a Location prefix, so getLocationFilename returns the filename key, while
     * getUploadUrl returns upload_url as is.
     */
    public String getLocationFilename() {
        return mFilename;
    }

    public String getLocationMeasurement() {
        return mMeasurement;
    }

    public String getLocationSize() {
        return mSize;
    }

    public String getLocationType() {
        return mType;
    }

    public String getUploadUrl() {
        return mUploadUrl;
    }
}
