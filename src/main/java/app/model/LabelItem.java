/*
 * Pairs a String key with a CatalogSection2 value as a list entry of view type 29. Both are stored
 * as given and may be null.
 */
package app.model;

import app.catalog.CatalogSection2;
import com.tallatix.android.ui.base.BaseItemAdapter;

public class LabelItem implements BaseItemAdapter.ListItem {

	
	public String getKey() {
		return key;
	}

	public CatalogSection2 getValue() {
		return value;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public void setValue(CatalogSection2 target) {
		this.value = target;
	}
	private String key; 
	private CatalogSection2 value;
	
	@Override
	public int getViewType() {
		return 29;
	}

}
