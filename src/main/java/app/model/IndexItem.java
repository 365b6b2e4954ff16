/*
 * Pairs a CatalogItemData with an index as a list entry of view type 53. It implements the list
 * item interface directly instead of extending ChildItem.
 */
package app.model;

import app.catalog.CatalogItemData;
import com.tallatix.android.ui.base.BaseItemAdapter;

public class IndexItem implements BaseItemAdapter.ListItem
{
	public int getIndex() {
		return index;
	}

	public CatalogItemData getChild() {
		return child;
	}
	
	public void setIndex(int index) {
		this.index = index;
	} 
	
	public void setChild(CatalogItemData item) {
		this.child = item;
	}
	private CatalogItemData child;
	/**
	 * Defaults to 0 until setIndex is called.
	 */
	private int index = 0;
	
	@Override
	public int getViewType() {
		return 53;
	}
}
