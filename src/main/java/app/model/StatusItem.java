/*
 * Bundles a CatalogListItem, an Owner, a position, and active and hidden flags as a list entry of
 * view type 47. Each setter stores its value as given, so callers fill the item one field at a
 * time before reading it back.
 */
package app.model;

import app.callback.Owner;
import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.ui.base.BaseItemAdapter;

public class StatusItem implements BaseItemAdapter.ListItem {

	
	public int getPosition() {
		return position;
	}
	
	public CatalogListItem getCatalogItem() {
		return catalogItem;
	}
	
	public Owner getOwner() {
		return owner;
	}
	
	public boolean isActive() {
		return active;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setCatalogItem(CatalogListItem catalogItem) {
		this.catalogItem = catalogItem;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}
	
	public void setOwner(Owner owner) {
		this.owner = owner;
	}
	
	private CatalogListItem catalogItem;
	private Owner owner;
	/**
	 * Position defaults to 0, and active and hidden both start false, until their setters run.
	 */
	private int position = 0;
	private boolean active = false;
	private boolean hidden = false;
	@Override
	public int getViewType() {
		return 47;
	}

}
