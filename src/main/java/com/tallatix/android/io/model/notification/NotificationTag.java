/*
 * Parsed reply in which the tags key arrives as one string, read through getTags.
 */
package com.tallatix.android.io.model.notification;

import com.google.gson.annotations.SerializedName;

public class NotificationTag {
    @SerializedName("tags")
    private String tags;

    public String getTags() {
        return tags;
    }
}
