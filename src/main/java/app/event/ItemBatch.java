/*
 * Pairs an int total with a list of catalog entries, both fixed at construction. The total is
 * stored as given and is not derived from the list's size.
 */
package app.event;

import app.catalog.ItemCollection;
import java.util.List;

public class ItemBatch {
    private int total;
    List<ItemCollection.CatalogEntry> items;

    public ItemBatch(int total, List<ItemCollection.CatalogEntry> items) {
        this.total = total;
      this.items = items;
    }

    public List<ItemCollection.CatalogEntry> getItems() {
        return items;
    }
    public int getTotal() {
       return total;
    }
}
