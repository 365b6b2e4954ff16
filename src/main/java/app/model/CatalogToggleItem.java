/*
 * Holds a CatalogListItem and an enabled flag as a list entry of view type 63.
 */
package app.model;

import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.ui.base.BaseItemAdapter;

public class CatalogToggleItem  implements BaseItemAdapter.ListItem {

	/**
	 * Returns null until setCatalogItem has been called.
	 */
	public CatalogListItem getCatalogItem() {
		return catalogItem;
	}

	public void setCatalogItem(CatalogListItem catalogItem) {
		this.catalogItem = catalogItem;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	private CatalogListItem catalogItem;
	/**
	 * Starts false until setEnabled(true) is called.
	 */
	private boolean enabled = false;
	@Override
	public int getViewType() {

		return 63;
	}

}
