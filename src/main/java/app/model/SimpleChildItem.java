/*
 * A ChildItem that adds nothing but the fixed view type 26.
 */
package app.model;

public class SimpleChildItem extends ChildItem {

	@Override
	public int getViewType() {
		return 26;
	}

}
