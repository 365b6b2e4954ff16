/*
 * Gson model of a catalog reference holding its id, friendly id and layout type; only the friendly
 * id can be changed after parsing.
 */
package com.tallatix.android.io.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class CatalogObject {
    @SerializedName("friendly_id")
    private String friendlyId;
    @SerializedName("id")
    private String catalogId;
    @SerializedName("layout_type")
    private String layoutType;

    public String getCatalogId() {
        return catalogId;
    }

    public String getFriendlyId() {
        return friendlyId;
    }

    public String getLayoutType() {
        // TextUtils.isEmpty is true for both null and "", so a missing "layout_type" yields "" and
        // callers never get null.
        if (TextUtils.isEmpty(layoutType)) {
            return "";
        } else {
            return layoutType;
        }
    }

    public void setFriendlyId(String fId){
        friendlyId=fId;
    }

}
