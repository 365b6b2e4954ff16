/*
 * Holds catalog item data in a lazily created shared instance. clear empties the list, and
 * hasItems reports whether any entry is present. The constructor is public, so separate instances
 * can also exist.
 */
package app.store;

import app.catalog.CatalogItemData;

import java.util.ArrayList;
import java.util.List;

public class ItemCache {

    private List<CatalogItemData> items;
    private static ItemCache instance;

    public ItemCache() {
        this.items = new ArrayList<>();
    }

    public static ItemCache getInstance() {
        if (ItemCache.instance == null) {
            ItemCache.instance = new ItemCache();
        }
        return ItemCache.instance;
    }

    public void clear() {
        items.clear();
    }

    public boolean hasItems() {
        return (null != items) && items.size() != 0;
    }
}
