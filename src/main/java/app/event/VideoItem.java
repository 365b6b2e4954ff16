/*
 * Marks a feed entry as a video, adding nothing to FeedEntry's fields.
 */
package app.event;

import app.catalog.ItemCollection;

public class VideoItem extends FeedEntry {
    public VideoItem(ItemCollection.CatalogEntry item, int i, String tag) {

        super(item,i,tag);
    }
}
