/*
 * A ChildItem that adds nothing but the fixed view type 44.
 */
package app.model;

public class LeafChildItem extends ChildItem {

	@Override
	public int getViewType() {
		return 44;
	}

}
