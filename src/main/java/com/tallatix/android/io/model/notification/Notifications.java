/*
 * Gson reads data.items into a list of Items, each one a notification; Items is nested in the
 * outer class, not in Data.
 */
package com.tallatix.android.io.model.notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's notification inbox: the notifications sent, newest first.
 */
public class Notifications {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("items")
        private List<Items> items;

        public List<Items> getItems() {
            return items;
        }
    }

    public static class Items {

        @SerializedName("content_id")
        private String contentId;

        @SerializedName("title")
        private String title;

        /**
         * Stays the string the server sent; nothing here parses it into a date.
         */
        @SerializedName("created_at")
        private String createdAt;

        /**
         * A plain string; nothing here maps it to a fixed set of types.
         */
        @SerializedName("content_type")
        private String contentType;

        /**
         * The details_link key is held as detailLink and read through getDetailLink.
         */
        @SerializedName("details_link")
        private String detailLink;

        public String getContentId() {
            return contentId;
        }

        public String getTitle() {
            return title;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getContentType() {
            return contentType;
        }

        public String getDetailLink() {
            return detailLink;
        }
    }
}
