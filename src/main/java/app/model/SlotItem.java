package app.model;

import app.catalog.CatalogSection;
import com.tallatix.android.ui.base.ListAdapterBase;

/**
 * Row for one catalog section, matched to view type 37.
 */
public class SlotItem implements ListAdapterBase.ListItem {

	public CatalogSection getSlot() {
		return slot;
	}

	private CatalogSection slot;
	@Override
	public int getViewType() {
		return 37;
	}

}
