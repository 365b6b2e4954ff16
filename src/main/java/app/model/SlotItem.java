package app.model;

import app.catalog.CatalogSection;
import com.tallatix.android.ui.base.BaseItemAdapter;

/**
 * Row for one catalog section, matched to view type 37.
 */
public class SlotItem implements BaseItemAdapter.ListItem {

	public CatalogSection getSlot() {
		return slot;
	}

	private CatalogSection slot;
	@Override
	public int getViewType() {
		return 37;
	}

}
