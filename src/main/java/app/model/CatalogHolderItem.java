/*
 * Wraps a PagingState together with a visibility flag as a list entry of view type 32.
 */
package app.model;

import app.catalog.PagingState;
import com.tallatix.android.ui.base.BaseItemAdapter;

public class CatalogHolderItem implements BaseItemAdapter.ListItem {

	public PagingState getCatalog() {
		return catalog;
	}
	public boolean isVisible() {
		return visible;
	}
	public void setCatalog(PagingState catalog) {
		this.catalog = catalog;
	}
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	
	private PagingState catalog;
	/**
	 * Starts true, so a new holder counts as visible until setVisible(false) is called.
	 */
	private boolean visible = true;
	@Override
	public int getViewType() {
		return 32;
	}

}
