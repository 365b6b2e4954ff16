/*
 * Gson model of a playback response: "data" wraps an "items" list, and each item pairs a list item
 * id with its playback time, both kept as strings exactly as received.
 */
package com.tallatix.android.io.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlayBack {
    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return mData;
    }

    /**
     * mItems is null when the JSON has no "items" key.
     */
    public static class Data {
        @SerializedName("items")
        private ArrayList<Items> mItems;

        public ArrayList<Items> getItems() {
            return mItems;
        }
    }

    public static class Items {
        @SerializedName("play_back_time")
        private String mPlayBacktime;
        @SerializedName("listitem_id")
        private String mListItemtId;

        public String getListItemtId() {
            return mListItemtId;
        }

        public String getPlayBacktime() {
            return mPlayBacktime;
        }

    }
}
