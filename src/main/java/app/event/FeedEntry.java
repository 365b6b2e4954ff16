package app.event;

import app.catalog.ItemCollection;

/**
 * Catalog entry paired with its position and a tag.
 */
public class FeedEntry {
    private ItemCollection.CatalogEntry item;
    private int position;

    private String tag;
    public FeedEntry(ItemCollection.CatalogEntry item, int position, String tag) {

       this.item = item;
      this.position = position;
       this.tag = tag;
    }
    /**
     * Getters map onto differently named entry fields: title is the capital code and subtitle the
     * capital title.
     */
    public String getTitle() {
        return item.getCapitalCode();
    }
    public String getSubtitle() {
       return item.getCapitalTitle();
    }

    /**
     * Author comes from the entry's code and the URL from its title, so all four getters need a
     * non-null item.
     */
    public String getAuthor() {
        return item.getCode();
    }

    /**
     * The tag given by the poster; the language list passes the language code it lists.
     */
    public String getTag() {
        return tag;
    }

    public ItemCollection.CatalogEntry getItem() {
      return item;
    }
    
    public int getPosition() {
    return position;
    }

    public String getUrl() {
       return item.getTitle();
    }
}
