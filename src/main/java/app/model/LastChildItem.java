/*
 * A ChildItem that adds nothing but the fixed view type 58.
 */
package app.model;

public class LastChildItem extends ChildItem {

	@Override
	public int getViewType() {
		return 58;
	}

}
