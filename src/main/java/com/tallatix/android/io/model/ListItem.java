/*
 * Read-only Gson model of a list entry with a link, a banner image and overlay text; each field is
 * null when its key is missing from the JSON.
 */
package com.tallatix.android.io.model;

import com.google.gson.annotations.SerializedName;

public class ListItem {
    @SerializedName("link")
    private String link;
    @SerializedName("banner_image")
    private String bannerImage;
    @SerializedName("overlay_text")
    private String overlayText;

    public String getLink() {
        return link;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getOverlayText() {
        return overlayText;
    }

}
