/*
 * Holds one CatalogListItem and an index as a list entry of view type 49. Both values are stored
 * as given, with no checks.
 */
package app.model;

import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.ui.base.BaseItemAdapter;

public class CatalogEntry implements BaseItemAdapter.ListItem {

	public CatalogListItem getCatalogItem() {
		return catalogItem;
	}

	public int getIndex() {
		return index;
	}


	public void setCatalogItem(CatalogListItem catalogItem) {
		this.catalogItem = catalogItem;
	}


	public void setIndex(int index) {
		this.index = index;
	}


	private CatalogListItem catalogItem;
	/**
	 * Defaults to 0, so an entry whose setIndex is never called reports index 0.
	 */
	private int index = 0;
	@Override
	public int getViewType() {
		return 49;
	}

}
