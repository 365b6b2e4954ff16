/*
 * A list item of view type 33 that holds a nullable Boolean, which is set through setValue or read
 * straight from the public field.
 */
package app.model;

import com.tallatix.android.ui.base.BaseItemAdapter;

public class BooleanItem implements BaseItemAdapter.ListItem{

	@Override
	public int getViewType() {
		return 33;
	}

	public void setValue(Boolean value) {
		this.value = value;
	}
	public Boolean value;
}
