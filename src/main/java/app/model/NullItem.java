package app.model;

import com.tallatix.android.ui.base.ListAdapterBase;

/**
 * Row with no data; only its view type 50 matters.
 */
public class NullItem implements ListAdapterBase.ListItem{

	@Override
	public int getViewType() {
		return 50;
	}

}
