/*
 * Wraps one gallery response as GalleryItem objects and keeps the response's total item count
 * beside them. addItems appends further items to the same list.
 */
package app.catalog;

import com.tallatix.android.io.model.GalleryItemModel;
import com.tallatix.android.io.model.catalog.CatalogListItem;

import java.util.ArrayList;
import java.util.List;

public class GalleryPage {
    private List<GalleryItem> items = new ArrayList<>();
    private int totalCount;

    public GalleryPage(GalleryItemModel.Data data) {
        List<CatalogListItem> catalogList = data.getItems();
        // Positions start at 0 for each response. Items appended through addItems keep whatever
        // positions they were built with.
        for (int i = 0; i < catalogList.size(); i++) {
            CatalogListItem dto = catalogList.get(i);
            GalleryItem item = new GalleryItem(dto, i);
            items.add(item);
        }
        // Taken from the response rather than the list size, so it need not match
        // getItems().size().
        totalCount = data.getTotalItemsCount();
    }

    public List<GalleryItem> getItems() {
        return items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void addItems(List<GalleryItem> items) {
        this.items.addAll(items);
    }
}
