/*
 * Gson-mapped reply to a file upload, giving back an image_url and a message; either stays null
 * when its key is absent.
 */
package com.tallatix.android.io.model.imageupload;

import com.google.gson.annotations.SerializedName;

public class UploadFile {

    @SerializedName("image_url")
    private String mImageUrl;
    @SerializedName("message")
    private String mMessage;


    public String getImageUrl() {
        return mImageUrl;
    }

    public String getMessage() {
        return mMessage;
    }
}
