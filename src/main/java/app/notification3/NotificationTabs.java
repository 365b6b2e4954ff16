/*
 * List adapter over BaseItemAdapter items that supplies NewsItemDelegate as its only view
 * delegate.
 */
package app.notification3;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapters.NewsItemDelegate;

import com.tallatix.android.ui.base.BaseItemAdapter;

public class NotificationTabs extends BaseItemAdapter {

	public NotificationTabs(List<BaseItemAdapter.ListItem> listData, String eventsCategory) {
		// The list data and the events category string are handed to the base adapter unchanged.
		super(listData, eventsCategory);
	}

	@Override
	protected List<BaseItemAdapter.ItemViewDelegate> createDelegates() {
		List<BaseItemAdapter.ItemViewDelegate> delegates = new ArrayList<>();
		delegates.add(new NewsItemDelegate());
		return delegates;
	}
}
