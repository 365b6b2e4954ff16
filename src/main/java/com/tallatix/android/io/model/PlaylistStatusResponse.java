/*
 * Gson reads data.items into a list of Item; Item is nested in the outer class, not in Data,
 * though it only appears inside Data's list.
 */
package com.tallatix.android.io.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to a playlist status check: the playlist entries that match the asked catalog and
 * content ids; an empty list means the item is not in the playlist.
 */
public class PlaylistStatusResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Null, unlike an empty list, when the items key is missing.
         */
        @SerializedName("items")
        private List<Item> items;

        public List<Item> getItems() {
            return items;
        }
    }

    public static class Item {

        @SerializedName("listitem_id")
        private String listitemId;

        public String getListitemId() {
            return listitemId;
        }
    }
}
