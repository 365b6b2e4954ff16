package app.model;

import app.catalog.ItemCollection;
import com.tallatix.android.ui.base.ListAdapterBase;

/**
 * Base for rows built on one collection entry; subclasses give the view type.
 */
public abstract class ContentItem implements ListAdapterBase.ListItem {

	public ItemCollection.Entry getContent() {
		return content;
	}

	/**
	 * The entry is kept by reference; null is accepted.
	 */
	public void setContent(ItemCollection.Entry entry) {
		this.content = entry;
	}

	private ItemCollection.Entry content;
}
