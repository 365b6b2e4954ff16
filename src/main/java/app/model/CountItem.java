/*
 * A ContentItem with an integer count, reporting view type 52.
 */
package app.model;

public class CountItem extends ContentItem {
	public void setCount(int count) {
		this.count = count;
	}

	private int count;
	
	@Override
	public int getViewType() {
		return 52;
	}

}
