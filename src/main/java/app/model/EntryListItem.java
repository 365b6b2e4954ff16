/*
 * Abstract base for list items backed by a List of CatalogItemData. Subclasses set the view type
 * and may add labels or flags.
 */
package app.model;

import app.catalog.CatalogItemData;
import com.tallatix.android.ui.base.BaseItemAdapter;
import java.util.List;

public abstract class EntryListItem implements BaseItemAdapter.ListItem {

	public List<CatalogItemData> getEntries() {
		return entries;
	}

	public void setEntries(List<CatalogItemData> entries) {
		// Keeps the caller's list by reference rather than copying it.
		this.entries = entries;
	}

	private List<CatalogItemData> entries;
}
