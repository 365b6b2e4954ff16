/*
 * A list item that holds no data and reports only the fixed view type 50.
 */
package app.model;

import com.tallatix.android.ui.base.BaseItemAdapter;

public class NullItem implements BaseItemAdapter.ListItem{

	@Override
	public int getViewType() {
		return 50;
	}

}
