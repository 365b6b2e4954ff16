/*
 * Gson target for an object's "friendly_id" and "name" strings, both readable and settable. The
 * @Expose marks matter only if the Gson instance is built to require them, and the class is not
 * Parcelable.
 */
package com.tallatix.android.io.model.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CatalogObj {

    @Expose
    @SerializedName("friendly_id")
    private String friendlyId;
    @Expose
    @SerializedName("name")
    private String name;

    public String getFriendlyId() {
        return friendlyId;
    }

    public String getName() {
        return name;
    }

    public void setFriendlyId(String friendlyId) {
        this.friendlyId = friendlyId;
    }

    public void setName(String name) {
        this.name = name;
    }

}
