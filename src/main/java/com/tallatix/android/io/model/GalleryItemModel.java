/*
 * Gson fills it from {"data": {"items": [...], "total_items_count": n}}; there are only getters,
 * and a missing data or items key leaves that getter returning null.
 */
package com.tallatix.android.io.model;

import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a gallery's items plus the gallery's total item count.
 */
public class GalleryItemModel {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Each entry is parsed as a CatalogListItem; the list is null, not empty, when the key is
         * absent.
         */
        @SerializedName("items")
        private List<CatalogListItem> items;

        /**
         * Defaults to 0 when total_items_count is absent.
         */
        @SerializedName("total_items_count")
        private int totalItemsCount;

        public List<CatalogListItem> getItems() {
            return items;
        }

        public int getTotalItemsCount() {
            return totalItemsCount;
        }
    }
}
