package app.model;

import com.tallatix.android.ui.base.ListAdapterBase;

/**
 * Row with no data; only its view type 9 matters.
 */
public class BasicItem implements ListAdapterBase.ListItem{

	@Override
	public int getViewType() {
		return 9;
	}

}
