/*
 * A Gson model of one image URL and its caption, read from the keys img_url and caption. It has no
 * setters.
 */
package com.tallatix.android.io.model.catalog;

import com.google.gson.annotations.SerializedName;

public class MediaList {

    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("caption")
    private String caption;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCaption() {
        return caption;
    }
}
