/*
 * An EntryListItem that adds a name and a description, reporting view type 27. Both default to
 * null.
 */
package app.model;

public class NamedItem extends EntryListItem {

	public String getName() {
		return name;
	}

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
		return 27;
	}

}
