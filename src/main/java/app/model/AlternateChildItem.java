/*
 * A ChildItem that adds nothing but the fixed view type 42.
 */
package app.model;

public class AlternateChildItem extends ChildItem
{

	@Override
	public int getViewType()
	{
		return 42;
	}

}
