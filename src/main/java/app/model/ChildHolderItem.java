/*
 * Holds one ItemCollection.CatalogEntry as a list entry of view type 28, exposed through
 * getContent and setContent.
 */
package app.model;

import app.catalog.ItemCollection;
import com.tallatix.android.ui.base.BaseItemAdapter;

public class ChildHolderItem implements BaseItemAdapter.ListItem {
	
	public ItemCollection.CatalogEntry getContent() {
		return child;
	}

	public void setContent(ItemCollection.CatalogEntry entry) {
		this.child = entry;
	}

	/**
	 * Null until setContent is called.
	 */
	private ItemCollection.CatalogEntry child;

	@Override
	public int getViewType() {
		return 28;
	}


}
