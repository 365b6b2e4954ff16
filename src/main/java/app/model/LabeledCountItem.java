/*
 * An EntryListItem that adds a label and an integer count (default 0), reporting view type 13.
 */
package app.model;

public class LabeledCountItem extends EntryListItem
{
	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	private String label;

	private int count;

	@Override
	public int getViewType() {
		
		return 13;
	}

}
