/*
 * Read-only once Gson fills it from its id, name and value keys; id and name are null when absent.
 */
package com.tallatix.android.io.model.notification;

import com.google.gson.annotations.SerializedName;

/**
 * One push-notification category of the user, with whether it is switched on.
 */
public class NotificationCategory {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * Primitive, so a missing key reads as switched off.
     */
    @SerializedName("value")
    private boolean value;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the primitive, so it never returns null.
     */
    public boolean getValue() {
        return value;
    }
}
