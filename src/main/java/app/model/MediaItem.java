/*
 * Holds one OptionItem as a list entry of view type 4, read and written through getSubItem and
 * setSubItem.
 */
package app.model;

import app.catalog.OptionItem;
import com.tallatix.android.ui.base.BaseItemAdapter;

public class MediaItem implements BaseItemAdapter.ListItem {

	public OptionItem getSubItem() {
		return subItem;
	}

	public void setSubItem(OptionItem subItem) {
		this.subItem = subItem;
	}

	private OptionItem subItem;
	@Override
	public int getViewType() {
		return 4;
	}

}
