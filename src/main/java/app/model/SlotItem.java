/*
 * Exposes one CatalogSection2 slot through getSlot as a list entry of view type 37.
 */
package app.model;

import app.catalog.CatalogSection2;
import com.tallatix.android.ui.base.BaseItemAdapter;

public class SlotItem implements BaseItemAdapter.ListItem {

	public CatalogSection2 getSlot() {
		return slot;
	}

	private CatalogSection2 slot;
	@Override
	public int getViewType() {
		return 37;
	}

}
