/*
 * Holds a List of HoroscopeItem as one list entry of view type 14. The list is kept by reference,
 * not copied.
 */
package app.model;

import app.catalog.HoroscopeItem;
import com.tallatix.android.ui.base.BaseItemAdapter;
import java.util.List;

public class ItemList implements BaseItemAdapter.ListItem {

	public List<HoroscopeItem> getItems()
	{
		return items;
	}
	
	public void setItems(List<HoroscopeItem> items) {
		this.items = items;
	}

	private List<HoroscopeItem> items;
	@Override
	public int getViewType() {
		return 14;
	}

}
