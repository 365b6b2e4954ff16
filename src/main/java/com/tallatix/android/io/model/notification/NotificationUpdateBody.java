/*
 * Request body for updating notification settings: an auth_token plus a list of items, each an id
 * paired with a boolean value. Gson serializes it together with a language code and a state.
 */
package com.tallatix.android.io.model.notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationUpdateBody {
    @SerializedName(value = "auth_token")
    private String authToken;
    @SerializedName(value = "items")
    private List<Items> items;
    /**
     * With no SerializedName, Gson writes these two fields under their field names as spelled,
     * langugaeCode and state.
     */
    String langugaeCode;
    /**
     * Marked transient, so Gson never writes it; the flag only travels with the object inside the
     * app.
     */
    transient boolean replicate;
    String state;

    public String getLangugaeCode() {
        return langugaeCode;
    }

    public String getState() {
        return state;
    }

    public boolean isReplicate() {
        return replicate;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    public void setLangugaeCode(String langugaeCode) {
        this.langugaeCode = langugaeCode;
    }

    public void setReplicate(boolean replicate) {
        this.replicate = replicate;
    }

    public void setState(String state) {
        this.state = state;
    }

    public static class Items {
        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "value")
        private boolean value;

        public void setId(String id) {
            this.id = id;
        }

        public void setValue(boolean value) {
            this.value = value;
        }
    }
}
