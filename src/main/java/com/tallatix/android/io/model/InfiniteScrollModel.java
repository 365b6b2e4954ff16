/*
 * Gson model of a catalog list response for infinite scrolling. The outer object only wraps a
 * "data" object. That object carries the list's friendly id, its layout structure and type
 * strings, a total item count and the catalog list items.
 */
package com.tallatix.android.io.model;

import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InfiniteScrollModel {
    public Data getData() {
        return data;
    }

    @SerializedName("data")
    private Data data;

    public static class Data {

        public String getFriendlyId() {
            return friendlyId;
        }

        public String getLayoutStructure() {
            return layoutStructure;
        }

        public String getLayoutType() {
            return layoutType;
        }

        /**
         * A primitive int, so when "total_items_count" is absent Gson leaves it at 0 rather than
         * null.
         */
        public int getTotalItemsCount() {
            return totalItemsCount;
        }

        public List<CatalogListItem> getCatalogListItems() {
            return catalogListItems;
        }

        @SerializedName("friendly_id")
        private String friendlyId;

        @SerializedName("layout_structure")
        private String layoutStructure;

        @SerializedName("layout_type")
        private String layoutType;

        @SerializedName("total_items_count")
        private int totalItemsCount;

        @SerializedName("catalog_list_items")
        private List<CatalogListItem> catalogListItems;

    }


}
