/*
 * A list item of view type 41 that exposes an enabled flag.
 */
package app.model;

import com.tallatix.android.ui.base.BaseItemAdapter;

public class EnabledItem implements BaseItemAdapter.ListItem
{

	/**
	 * Boxes the primitive field, so this never returns null and gives false by default.
	 */
	public Boolean getEnabled() {
		return enabled;
	}

	private boolean enabled;

	@Override
	public int getViewType() {
		return 41;
	}

}
