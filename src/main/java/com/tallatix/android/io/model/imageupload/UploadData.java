/*
 * Describes one file in ImageUpload's uploadData list: filename, type, measurement, size, title
 * and caption, each written under the JSON key on its field.
 */
package com.tallatix.android.io.model.imageupload;

import com.google.gson.annotations.SerializedName;

public class UploadData {

    @SerializedName("filename")
    private String mFilename;
    @SerializedName("type")
    private String mType;
    @SerializedName("measurement")
    private String mMeasurement;
    @SerializedName("size")
    private String mSize;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("caption")
    private String mCaption;


    /**
     * The weight argument is stored in mMeasurement and goes out under the key measurement;
     * arguments are matched only by position, so callers must follow this exact order of six
     * strings.
     */
    public UploadData(String fileName, String type, String weight, String size, String title, String caption) {
        this.mFilename = fileName;
        this.mType = type;
        this.mMeasurement = weight;
        this.mSize = size;
        this.mTitle = title;
        this.mCaption = caption;
    }

    public String getCaption() {
        return mCaption;
    }

    public String getFilename() {
        return mFilename;
    }

    public String getMeasurement() {
        return mMeasurement;
    }

    public String getSize() {
        return mSize;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getType() {
        return mType;
    }

}
