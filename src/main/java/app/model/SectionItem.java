/*
 * Holds one KeyValuePair as a list entry of view type 63.
 */
package app.model;

import app.catalog.KeyValuePair;
import com.tallatix.android.ui.base.BaseItemAdapter;

public class SectionItem implements BaseItemAdapter.ListItem {

	public KeyValuePair getItem() {
		return item;
	}

	public void setItem(KeyValuePair item) {
		this.item = item;
	}

	/**
	 * Package-private, so other classes in app.model can read or replace it without the setter.
	 */
	KeyValuePair item;
	@Override
	public int getViewType() {
		return 63;
	}

}
