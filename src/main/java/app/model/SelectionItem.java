/*
 * Carries a Comment header, a ListItemListener footer, a selected flag and a selected index
 * alongside a minimum and maximum index, as a list entry of view type 54. Each value is set on its
 * own, and the setters do not check that the selected index lies between the minimum and the
 * maximum.
 */
package app.model;

import listeners.ListItemListener;
import app.catalog.Comment;
import com.tallatix.android.ui.base.BaseItemAdapter;

public class SelectionItem implements BaseItemAdapter.ListItem {
	
	

	public ListItemListener getFooter() {
		return footer;
	}

	
	public Comment getHeader() {
		return header;
	}
	public int getSelectedIndex() {
		return selectedIndex;
	}

	public int getMaxIndex() {
		return maxIndex;
	}

	public int getMinIndex() {
		return minIndex;
	}
	
	public boolean isSelected() {
		return selected;
	}

	public void setFooter(ListItemListener footer) {
		this.footer = footer;
	}

	public void setHeader(Comment header) {
		this.header = header;
	}

	

	
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	public void setMaxIndex(int maxIndex) {
		this.maxIndex = maxIndex;
	}

	public void setMinIndex(int minIndex) {
		this.minIndex = minIndex;
	}

	private ListItemListener footer;
	private Comment header;
	/**
	 * Has no sentinel and defaults to 0, so an unset selected index cannot be told apart from
	 * index 0.
	 */
	private int selectedIndex;
	// -9999 marks an index that has not been set yet
	private int minIndex = -9999;
	private int maxIndex = -9999;
	/**
	 * Starts false until setSelected(true) is called.
	 */
	private boolean selected = false;
	@Override
	public int getViewType() {
		return 54;
	}	
}
