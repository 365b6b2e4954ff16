/*
 * A Gson model of a nation reference with a friendly id, a title and an ml_title. Because ml_title
 * is typed Object, Gson stores whatever generic structure the JSON holds, such as a list of maps
 * for a JSON array. Callers must inspect and cast it.
 */
package com.tallatix.android.io.model.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NationObj {

    @Expose
    @SerializedName("friendly_id")
    private String friendlyId;
    @Expose
    @SerializedName("ml_title")
    private Object mlTitle;
    @Expose
    @SerializedName("title")
    private String title;

    public String getFriendlyId() {
        return friendlyId;
    }

    public Object getMlTitle() {
        return mlTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setFriendlyId(String friendlyId) {
        this.friendlyId = friendlyId;
    }

    public void setMlTitle(Object mlTitle) {
        this.mlTitle = mlTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
