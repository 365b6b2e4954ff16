/*
 * Pairs a CatalogListItem with a visibility flag as a list entry of view type 48.
 */
package app.model;

import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.ui.base.BaseItemAdapter;

public class CatalogVisibilityItem implements BaseItemAdapter.ListItem {

	public CatalogListItem getCatalogItem() {
		return catalogItem;
	}
	public boolean isVisible() {
		return visible;
	}
	public void setCatalogItem(CatalogListItem catalogItem) {
		this.catalogItem = catalogItem;
	}
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	private CatalogListItem catalogItem;
	/**
	 * Starts false, so a new item reports not visible until setVisible(true) is called.
	 * CatalogHolderItem uses the opposite default.
	 */
	private boolean visible = false;
	
	@Override
	public int getViewType() {
		return 48;
	}

}
