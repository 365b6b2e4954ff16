/*
 * Extends CommonListItem with a list of items, a list of catalog list items and a total item
 * count, all read from JSON. Its Parcel constructor restores only the inherited fields, and the
 * inherited writeToParcel writes only those. So these three fields are null after unparcelling.
 */
package com.tallatix.android.io.model.catalog;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data extends CommonListItem {

    @Expose
    @SerializedName("items")
    private List<Item> items = null;

    @Expose
    @SerializedName("catalog_list_items")
    private List<CatalogListItem> catalogListItems = null;

    @Expose
    @SerializedName("total_items_count")
    private Integer totalItemsCount;

    public List<CatalogListItem> getCatalogListItems() {
        return catalogListItems;
    }

    public List<Item> getItems() {
        return items;
    }

    public Integer getTotalItemsCount() {
        return totalItemsCount;
    }

    protected Data(Parcel in) {
        super(in);
    }
}
