/*
 * A list item that holds no data and reports only the fixed view type 57.
 */
package app.model;

import com.tallatix.android.ui.base.BaseItemAdapter;

public class SimpleItem implements BaseItemAdapter.ListItem {

	@Override
	public int getViewType() {
		return 57;
	}

}
