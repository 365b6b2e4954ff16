/*
 * Package-private Gson model holding one friendly id, stored in a SubCategory's "parentree" list.
 */
package com.tallatix.android.io.model;

import com.google.gson.annotations.SerializedName;

class ParentTree {
    public String getFriendlyId() {
        return mFriendlyId;
    }

    @SerializedName("friendly_id")
    private String mFriendlyId;

    public void setFriendlyId(String friendlyId){
        mFriendlyId = friendlyId;
    }
}
