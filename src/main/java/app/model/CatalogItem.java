/*
 * Pairs a CatalogListItem with an index as a list entry of view type 46. Both values are stored
 * exactly as given.
 */
package app.model;

import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.ui.base.BaseItemAdapter;

public class CatalogItem implements BaseItemAdapter.ListItem{

	
	public int getIndex() {
		return index;
	}
	
	public CatalogListItem getCatalogItem() {
		return catalogItem;
	}
	
	public void setIndex(int index) {
		this.index = index;
	} 
	
	public void setCatalogItem(CatalogListItem item) {
		this.catalogItem = item;
	}
	
	@Override
	public int getViewType() {
		return 46;
	}
	
	private CatalogListItem catalogItem;
	/**
	 * Defaults to 0 when setIndex is never called.
	 */
	private int index = 0;

}
