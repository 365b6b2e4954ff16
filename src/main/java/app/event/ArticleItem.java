/*
 * Marks a feed entry as an article, adding nothing to FeedEntry's fields.
 */
package app.event;

import app.catalog.ItemCollection;

public class ArticleItem extends FeedEntry {
    public ArticleItem(ItemCollection.CatalogEntry item, int i, String tag) {
        super(item,i,tag);
    }
}
