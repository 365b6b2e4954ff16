/*
 * Pairs an int count with a list of catalog entries. The list can be replaced later through
 * setEntries, while the count keeps its constructor value.
 */
package app.event;

import app.catalog.ItemCollection;
import java.util.ArrayList;

public class EntryBatch {
    private int count;
    private ArrayList<ItemCollection.CatalogEntry> entries;

    public EntryBatch(int count, ArrayList<ItemCollection.CatalogEntry> entries) {
        this.count = count;
        this.entries = entries;
    }

    public ArrayList<ItemCollection.CatalogEntry> getEntries() {
       return entries;
    }

    public int getCount() {
     return count;
    }
    /**
     * Replaces only the list reference; count is not recomputed from the new list.
     */
    public void setEntries(ArrayList<ItemCollection.CatalogEntry> entries) {
       this.entries = entries;
    }
}
