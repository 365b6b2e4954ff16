/*
 * A list item that holds no data and reports only the fixed view type 55.
 */
package app.model;

import com.tallatix.android.ui.base.BaseItemAdapter;

public class PlainItem  implements BaseItemAdapter.ListItem
{
	@Override
	public int getViewType() {

		return 55;
	}
}
