/*
 * Holds one ShortcutItem as a list entry of view type 23. getData returns null until setData is
 * called.
 */
package app.model;

import app.catalog.ShortcutItem;
import com.tallatix.android.ui.base.BaseItemAdapter;

public class DataItem implements BaseItemAdapter.ListItem {

	public ShortcutItem getData() {
		return data;
	}

	public void setData(ShortcutItem data) {
		this.data = data;
	}

	private ShortcutItem data;
	@Override
	public int getViewType() {
		return 23;
	}

}
