/*
 * Describes a list entry of view type 21 that carries a list of ItemCollection.CatalogEntry
 * children plus a start, an end, a label and a code. All values are stored as given, without
 * validation.
 */
package app.model;

import app.catalog.ItemCollection;
import com.tallatix.android.ui.base.BaseItemAdapter;
import java.util.ArrayList;

public class ChildListItem implements BaseItemAdapter.ListItem {

	public ArrayList<ItemCollection.CatalogEntry> getChildren() {
		return children;
	}
	
	public int getStart() {
		return start;
	}
	
	public String getLabel() {
		return label;
	}
	
	public String getCode() {
		return code;
	}

	/**
	 * The list passed in is kept by reference, so later changes the caller makes to that list show
	 * through getChildren.
	 */
	public void setChildren(ArrayList<ItemCollection.CatalogEntry> children) {
		this.children = new ArrayList<ItemCollection.CatalogEntry>();
		this.children = children;
	}
	
	public void setEnd(int end) {
		this.end = end;
	}

	
	public void setStart(int start) {
		this.start = start;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}

	public void setCode(String code) {
		this.code = code;
	}
	private ArrayList<ItemCollection.CatalogEntry> children;
	/**
	 * Start and end both default to 0 until their setters run.
	 */
	private int start;
	private int end;
	private String label;
	private String code;
	@Override
	public int getViewType() {
		return 21;
	}

}
