/*
 * Gson maps data.catalog_list_items to parentListItems, a list of CatalogListItem read through
 * getData().getParentListItems(); getData is null when the data key is absent.
 */
package com.tallatix.android.io.model;

import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the news detail call: the detail link's lists, each holding its own items.
 */
public class NewsItemModel {

    /**
     * Only getters exist, so the model is read-only once parsed.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * The first list holds the article itself; for paged detail types the second holds the
         * related items.
         */
        @SerializedName("catalog_list_items")
        private List<CatalogListItem> parentListItems;

        /**
         * May be null when catalog_list_items is missing.
         */
        public List<CatalogListItem> getParentListItems() {
            return parentListItems;
        }
    }
}
