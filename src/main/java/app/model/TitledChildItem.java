/*
 * A ChildItem of view type 11 that adds a title and an enabled flag, which defaults to false.
 */
package app.model;

public class TitledChildItem extends ChildItem {

	
	public String getTitle() {
		return title;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setTitle(String detail)
	{
		title  = detail;
	}
	
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}
	
	private String title;
	private boolean enabled;

	@Override
	public int getViewType() {
		return 11;
	}

}
