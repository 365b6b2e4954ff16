/*
 * Gson target holding an item's code, friendly id, plain title and its "ml_title" list of Label
 * values, which stays null when the key is absent. Code, friendly id and title have setters, but
 * the label list is only read. The class is not Parcelable.
 */
package com.tallatix.android.io.model.catalog;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import app.catalog.Label;

public class CapitalObj {

    @SerializedName("code")
    private String code;
    @SerializedName("friendly_id")
    private String friendlyId;
    @SerializedName("title")
    private String title;
    @SerializedName("ml_title")
    private List<Label> mMLTitle;

    public String getCode() {
        return code;
    }

    public String getFriendlyId() {
        return friendlyId;
    }

    public List<Label> getMLTitle() {
        return mMLTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFriendlyId(String friendlyId) {
        this.friendlyId = friendlyId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
