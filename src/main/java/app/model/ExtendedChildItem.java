/*
 * A ChildItem that adds nothing but the fixed view type 60.
 */
package app.model;

public class ExtendedChildItem extends ChildItem {

	@Override
	public int getViewType() {
		return 60;
	}

}
