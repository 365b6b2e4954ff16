/*
 * Package-private Gson model holding a "parentree" list of ParentTree entries, which callers can
 * also build up one item at a time.
 */
package com.tallatix.android.io.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

class SubCategory {
    public List<ParentTree> getParentTree() {
        return mParentTree;
    }

    @SerializedName("parentree")
    private List<ParentTree> mParentTree;

    /**
     * Starting with an empty list lets setParentTreeItem add without a null check; Gson replaces
     * the list when the key is present.
     */
    public SubCategory() {
        mParentTree = new ArrayList<>();
    }

    public void setParentTreeItem(ParentTree parentTree){
        mParentTree.add(parentTree);
    }
}
