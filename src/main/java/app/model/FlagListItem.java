/*
 * An EntryListItem with a boolean flag, false by default, reporting view type 61.
 */
package app.model;

public class FlagListItem extends EntryListItem {

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	private boolean flag;
	@Override
	public int getViewType() {
		return 61;
	}

}
