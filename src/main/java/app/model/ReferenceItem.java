/*
 * Holds one ValueHolder as a list entry of view type 39. getReference returns null until
 * setReference is called.
 */
package app.model;

import app.catalog.ValueHolder;
import com.tallatix.android.ui.base.BaseItemAdapter;

public class ReferenceItem implements BaseItemAdapter.ListItem {
	
	
	public ValueHolder getReference() {
		return reference;
	}

	public void setReference(ValueHolder reference) {
		this.reference = reference;
	}

	private ValueHolder reference;
	
	@Override
	public int getViewType() {
		return 39;
	}

}
