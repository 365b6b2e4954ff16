package app.model;

import app.catalog.ItemCollection;
import com.tallatix.android.ui.base.ListAdapterBase;
import java.util.ArrayList;

/**
 * Row holding a list of collection entries with start, end, label and code; view type 21.
 */
public class ChildListItem implements ListAdapterBase.ListItem {

	public ArrayList<ItemCollection.Entry> getChildren() {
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
	 * The row ends up holding the caller's list itself, not a copy.
	 */
	public void setChildren(ArrayList<ItemCollection.Entry> children) {
		this.children = new ArrayList<ItemCollection.Entry>();
		this.children = children;
	}
	
	/**
	 * End is written here but this class has no getter for it.
	 */
	public void setEnd(int end) {
		this.end = end;
	}

	
	/**
	 * Any int is accepted; no check keeps start at or below end.
	 */
	public void setStart(int start) {
		this.start = start;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}

	public void setCode(String code) {
		this.code = code;
	}
	private ArrayList<ItemCollection.Entry> children;
	private int start;
	private int end;
	private String label;
	private String code;
	@Override
	public int getViewType() {
		return 21;
	}

}
