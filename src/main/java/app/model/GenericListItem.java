/*
 * An EntryListItem that adds nothing but the fixed view type 51.
 */
package app.model;

public class GenericListItem extends EntryListItem {

	@Override
	public int getViewType() {
		return 51;
	}

}
