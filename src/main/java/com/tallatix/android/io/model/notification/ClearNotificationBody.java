/*
 * Request body holding only an auth_token; Gson leaves the key out by default while no token has
 * been set.
 */
package com.tallatix.android.io.model.notification;

import com.google.gson.annotations.SerializedName;

public class ClearNotificationBody {
    @SerializedName(value = "auth_token")
    private String authToken;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
