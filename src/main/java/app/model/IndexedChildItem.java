/*
 * A ChildItem that adds nothing but the fixed view type 34.
 */
package app.model;

public class IndexedChildItem  extends ChildItem {

	@Override
	public int getViewType() {
		return 34;
	}

}
