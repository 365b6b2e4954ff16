/*
 * Wraps a catalog list entry with a mutable selection flag. It copies the id, theme, title, list
 * id and thumbnails once, in the constructor.
 */
package preference;

import com.tallatix.android.io.model.Thumbnails;
import com.tallatix.android.io.model.catalog.CatalogListItem;

public class CatalogItem {
    private String friendlyId;
    private String theme;
    private String title;
    /**
     * The constructor always overwrites this empty default with the entry's list id.
     */
    private String listId = "";
    private Thumbnails thumbnails;
    private boolean selected;

    CatalogItem(CatalogListItem item) {
        this.friendlyId = item.getFriendlyId();
        this.theme = item.getTheme();
        this.title = item.getMLTitle();
        this.listId = item.getListId();
        this.thumbnails = item.getThumbnails();
    }

    public String getFriendlyId() {
        return friendlyId;
    }

    public String getListId() {
        return listId;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The selection flag is read and changed only from within this package, as CatalogSelection
     * does.
     */
    boolean isSelected() {
        return selected;
    }

    void setSelected(boolean selected) {
        this.selected = selected;
    }
}
