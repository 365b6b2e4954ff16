package app.model;

import app.catalog.CatalogSection;
import com.tallatix.android.ui.base.ListAdapterBase;

/**
 * Row pairing a string key with a catalog section; view type 29.
 */
public class LabelItem implements ListAdapterBase.ListItem {

	
	public String getKey() {
		return key;
	}

	public CatalogSection getValue() {
		return value;
	}
	/**
	 * Any string is stored, including null or empty.
	 */
	public void setKey(String key) {
		this.key = key;
	}
	public void setValue(CatalogSection target) {
		this.value = target;
	}
	private String key; 
	private CatalogSection value;
	
	@Override
	public int getViewType() {
		return 29;
	}

}
