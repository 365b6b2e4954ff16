/*
 * A ChildItem that adds nothing but the fixed view type 8.
 */
package app.model;

public class TypedChildItem extends ChildItem
{
	@Override
	public int getViewType() {
		
		return 8;
	}
}
