/*
 * Gson reads data.items into a list of Items, each carrying only friendly_id;
 * UpdatedPreferenceApiModel reuses Items for its own reply.
 */
package com.tallatix.android.io.model.preference;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The topics the user has picked, as entries of the user's "preferences" playlist.
 */
public class PreferenceFetchApiModel {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Null when the key is absent; an empty array means no topic is picked.
         */
        @SerializedName("items")
        private List<Items> items;

        public List<Items> getItems() {
            return items;
        }
    }

    public static class Items {

        /**
         * The friendly id of the picked topic's catalog item.
         */
        @SerializedName("friendly_id")
        private String friendlyId;

        public String getFriendlyId() {
            return friendlyId;
        }
    }
}
