/*
 * Wraps one ItemCollection catalog entry, set at construction and returned unchanged by getItem.
 */
package app.event;

import app.catalog.ItemCollection;

public class ItemHolder {
    private ItemCollection.CatalogEntry item;

    public ItemHolder(ItemCollection.CatalogEntry item) {
       this.item = item;
    }

    public ItemCollection.CatalogEntry getItem() {
        return item;
    }
}
