/*
 * Converts a list of catalog items into CatalogItemData wrappers once, in the constructor, and
 * stores them with a caller-supplied position that is never changed afterwards.
 */
package app.catalog;

import com.tallatix.android.io.model.catalog.CatalogListItem;

import java.util.ArrayList;
import java.util.List;

public class CatalogItemList {

    private int position = 0;
    private List<CatalogItemData> items = new ArrayList<>();

    public CatalogItemList(List<CatalogListItem> itemList, int position) {
        this.position = position;
        convertItems(itemList);
    }

    /**
     * Keeps the input order. A null list makes the for-each loop throw a NullPointerException.
     */
    private void convertItems(List<CatalogListItem> items) {
        for (CatalogListItem item : items) {
            this.items.add(new CatalogItemData(item));
        }
    }

    public List<CatalogItemData> getItems() {
        return items;
    }

    public int getPosition() {
        return position;
    }

    /**
     * True when the converted list has no entries, for example when the constructor received an
     * empty list.
     */
    public boolean isEmpty(){
        return items == null || items.size() <= 0;
    }
}
