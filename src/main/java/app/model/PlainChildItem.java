/*
 * A ChildItem that adds nothing but the fixed view type 12.
 */
package app.model;

public class PlainChildItem extends ChildItem
{
	
	@Override
	public int getViewType() {
		return 12;
	}

}
