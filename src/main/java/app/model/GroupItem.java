/*
 * Pairs a MenuItem group with a display label as a list entry of view type 3. Both getters return
 * null until their setters run.
 */
package app.model;

import app.catalog.MenuItem;
import com.tallatix.android.ui.base.BaseItemAdapter;

public class GroupItem implements BaseItemAdapter.ListItem {

	public MenuItem getGroup() {
		return group;
	}

	public String getLabel() {
		return label;
	}

	public void setGroup(MenuItem group) {
		this.group = group;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	private MenuItem group;
	private String label;
	@Override
	public int getViewType()
	{
		return 3;
	}
	
}
