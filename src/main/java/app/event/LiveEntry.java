/*
 * Extends FeedEntry with a caption, a length and a live flag, all set once in the constructor.
 */
package app.event;

import app.catalog.ItemCollection;

public class LiveEntry extends FeedEntry {
    private boolean live;
    private int length;
    private String caption;
    /**
     * The int argument named value is stored as length, and getLength reads it.
     */
    public LiveEntry(ItemCollection.CatalogEntry item, int i, String tag, String caption, int value, boolean live) {
        super(item,i,tag);
        this.caption = caption;
        this.length = value;
        this.live = live;
    }

    public int getLength() {
        return length;
    }

    public String getCaption() {
        return caption;
    }

    public boolean isLive() {
        return live;
    }
}
