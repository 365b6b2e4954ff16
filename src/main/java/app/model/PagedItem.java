/*
 * A ContentItem that adds a position, a page count, a label and a URL, reporting view type 18.
 */
package app.model;

public class PagedItem extends ContentItem {

	public int getPosition() {
		return position;
	}

	public int getPageCount() {
		return pageCount;
	}

	public String getLabel() {
		return label;
	}

	public String getUrl() {
		return url;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Position and pageCount default to 0, and label and url to null, until they are set.
	 */
	private int position;
	private int pageCount;
	private String label;
	private String url;
	
	@Override
	public int getViewType() {
		return 18;
	}

}
