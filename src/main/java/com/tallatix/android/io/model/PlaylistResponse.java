/*
 * Here data is a JSON array, unlike the single data object of most other responses, so getData
 * returns a list of Data, one per created entry.
 */
package com.tallatix.android.io.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to adding an item to a playlist: the list entries created, each with its own id.
 */
public class PlaylistResponse {

    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        /**
         * The id to pass when removing the entry again.
         */
        @SerializedName("listitem_id")
        private String listitemId;

        public String getListitemId() {
            return listitemId;
        }
    }
}
