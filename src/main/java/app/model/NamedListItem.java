/*
 * An EntryListItem that stores a name and a description through setters, reporting view type 35.
 */
package app.model;

public class NamedListItem extends EntryListItem {

	

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	private String name;
	private String description;
	@Override
	public int getViewType() {
		return 35;
	}

}
