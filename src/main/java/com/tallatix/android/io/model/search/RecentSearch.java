/*
 * Unlike most responses here, the list sits at the top level under recent_searches, not inside a
 * data object; each entry keeps only its text.
 */
package com.tallatix.android.io.model.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's recent searches, newest first.
 */
public class RecentSearch {

    @SerializedName("recent_searches")
    private List<RecentSearchItem> recentSearches;

    /**
     * Null when the response has no "recent_searches" key.
     */
    public List<RecentSearchItem> getRecentSearches() {
        return recentSearches;
    }

    public static class RecentSearchItem {

        /**
         * Null when an entry lacks text.
         */
        @SerializedName("text")
        private String text;

        public String getText() {
            return text;
        }
    }
}
