/*
 * Value type of the all_lists map in ConfigResponse.ConfigParams: three id strings for the
 * breaking-news, left-menu and tab keys, which stay as Gson filled them.
 */
package com.tallatix.android.io.model.onboard;

import com.google.gson.annotations.SerializedName;

public class StateConfig {
    @SerializedName("breaking-news")
    private String breakingNewsId;
    @SerializedName("left-menu")
    private String leftMenuId;
    @SerializedName("tab")
    private String tabId;

    public String getBreakingNewsId() {
        return breakingNewsId;
    }

    public String getLeftMenuId() {
        return leftMenuId;
    }

    public String getTabId() {
        return tabId;
    }
}
