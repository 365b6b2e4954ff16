/*
 * A ChildItem that adds nothing but the fixed view type 43.
 */
package app.model;

public class SecondaryChildItem extends ChildItem
{

	@Override
	public int getViewType()
	{
		return 43;
	}

}
