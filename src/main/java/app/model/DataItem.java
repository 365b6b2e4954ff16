package app.model;

import app.catalog.ShortcutItem;
import com.tallatix.android.ui.base.ListAdapterBase;

/**
 * Row wrapping one shortcut item; view type 23.
 */
public class DataItem implements ListAdapterBase.ListItem {

	public ShortcutItem getData() {
		return data;
	}

	/**
	 * Stores the reference unchanged; null is allowed.
	 */
	public void setData(ShortcutItem data) {
		this.data = data;
	}

	private ShortcutItem data;
	@Override
	public int getViewType() {
		return 23;
	}

}
