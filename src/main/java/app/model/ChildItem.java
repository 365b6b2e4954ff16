/*
 * Abstract base for list items that carry one CatalogItemData. Subclasses supply only the view
 * type, and getChild returns whatever setChild last stored.
 */
package app.model;

import app.catalog.CatalogItemData;
import com.tallatix.android.ui.base.BaseItemAdapter;

public abstract class ChildItem implements BaseItemAdapter.ListItem {
	
	public CatalogItemData getChild() {
		return child;
	}

	public void setChild(CatalogItemData target1) {
		child = target1;
	}

	private CatalogItemData child;

}
