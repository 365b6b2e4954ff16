/*
 * A ContentItem that adds a width, a height and a title, reporting view type 19.
 */
package app.model;

public class CounterItem extends ContentItem
{
	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}

	
	public String getTitle() {
		
		return title;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	
	public void setTitle(String title) {
		
		this.title = title;
	}

	/**
	 * Width and height default to 0 and title to null until their setters run.
	 */
	private int width;
	private int height;
	private String title;
	@Override
	public int getViewType() {
		return 19;
	}

}
