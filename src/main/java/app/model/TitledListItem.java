/*
 * An EntryListItem with a title string, reporting view type 6.
 */
package app.model;

public class TitledListItem extends EntryListItem {

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	private String title;
	@Override
	public int getViewType() {
		return 6;
	}

}
