/*
 * An EntryListItem that adds nothing but the fixed view type 7.
 */
package app.model;

public class EmptyListItem extends EntryListItem {
	
	@Override
	public int getViewType() {
		return 7;
	}

}
