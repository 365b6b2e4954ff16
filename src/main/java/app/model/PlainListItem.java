/*
 * An EntryListItem that adds nothing but the fixed view type 59.
 */
package app.model;

public class PlainListItem extends EntryListItem {

	@Override
	public int getViewType() {
		return 59;
	}

}
