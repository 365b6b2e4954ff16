package app.model;

import com.tallatix.android.ui.base.ListAdapterBase;

/**
 * Row with no data; only its view type 55 matters.
 */
public class PlainItem  implements ListAdapterBase.ListItem
{
	@Override
	public int getViewType() {

		return 55;
	}
}
