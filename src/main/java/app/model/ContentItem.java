/*
 * Abstract base for list items that carry one ItemCollection.CatalogEntry. Subclasses add their
 * own fields and choose the view type.
 */
package app.model;

import app.catalog.ItemCollection;
import com.tallatix.android.ui.base.BaseItemAdapter;

public abstract class ContentItem implements BaseItemAdapter.ListItem {

	public ItemCollection.CatalogEntry getContent() {
		return content;
	}

	public void setContent(ItemCollection.CatalogEntry entry) {
		this.content = entry;
	}

	private ItemCollection.CatalogEntry content;
}
