package app.model;

import app.catalog.ItemCollection;
import com.tallatix.android.ui.base.ListAdapterBase;

/**
 * Row holding one collection entry directly rather than through the content base class; view type
 * 28.
 */
public class ChildHolderItem implements ListAdapterBase.ListItem {
	
	public ItemCollection.Entry getContent() {
		return child;
	}

	public void setContent(ItemCollection.Entry entry) {
		this.child = entry;
	}

	private ItemCollection.Entry child;

	@Override
	public int getViewType() {
		return 28;
	}


}
