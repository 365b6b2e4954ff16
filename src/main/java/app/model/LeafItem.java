/*
 * A ChildItem that adds nothing but the fixed view type 36.
 */
package app.model;

public class LeafItem extends ChildItem {
	@Override
	public int getViewType() {
		return 36;
	}
}
